package com.discover

import com.api.HomeApi
import com.channel.ChannelFragment

/** The discover tabs' "netflix_new" page: its blocks from the server. */
class NetflixNewFragment : ChannelFragment(14) {
    /**
     * This page has no sub-id, so the second argument is empty.
     */
    override fun blocks(api: HomeApi) = api.discoverBlocks("netflix_new", "")
}
