package com.solrenix.film.video.data

import com.c.marketing.base.ItemInfo

/**
 * An ad block of a feed (the "ad_..." labels): the ad's stats click id [id], the address a tap
 * opens ([url]) and whether that is an APK to download.
 */
interface VodAdBlock : VodBlock {
    val id: String
    /**
     * ad() builds a new ItemInfo from id, url and this flag on every call.
     */
    val downloadApk: Boolean

    /** The ad as the ad click handlers take it. */
    fun ad(): ItemInfo = ItemInfo(id, url, downloadApk, null)
}
