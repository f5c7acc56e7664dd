package com.channel

import com.api.HomeApi

/** A Netflix channel page of the home tabs; the channel comes in argument "channelId". */
class NetflixChannelFragment : ChannelFragment(13) {
    /**
     * This reads "channelId" instead of "sub". A missing argument requests "".
     */
    override fun blocks(api: HomeApi) = api.homeBlocks(requireArguments().getString("channelId").orEmpty())
}
