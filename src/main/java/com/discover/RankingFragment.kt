package com.discover

import com.api.HomeApi
import com.channel.ChannelFragment

/** A ranking's page of the rank page (argument "rankingId"): its blocks from the server. */
class RankingFragment : ChannelFragment(27) {
    /**
     * A missing rankingId becomes an empty id. With no arguments at all, requireArguments throws.
     */
    override fun blocks(api: HomeApi) = api.discoverBlocks("rank", requireArguments().getString("rankingId").orEmpty())
}
