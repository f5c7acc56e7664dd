package com.discover

import com.api.HomeApi
import com.channel.ChannelFragment

/** A release year's page of the later page (argument "year"): its blocks from the server. */
class YearFragment : ChannelFragment(27) {
    /**
     * A missing year becomes an empty string. Without any arguments, requireArguments throws.
     */
    override fun blocks(api: HomeApi) = api.discoverBlocks("year", requireArguments().getString("year").orEmpty())
}
