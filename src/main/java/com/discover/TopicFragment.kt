package com.discover

import com.api.HomeApi
import com.channel.ChannelFragment

/** The discover tabs' "topic" page: its blocks from the server. */
class TopicFragment : ChannelFragment(21) {
    /**
     * The topic page has no sub-id, so the second argument is empty.
     */
    override fun blocks(api: HomeApi) = api.discoverBlocks("topic", "")
}
