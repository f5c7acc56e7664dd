package com.marketing

import com.c.marketing.base.AdPlaceInfo
import com.c.marketing.base.AppMarketingInfo

/**
 * The ad placements in force, keyed by placement id.
 */
object MarketingStore {
    @JvmField
    val placements: MutableMap<String, AdPlaceInfo> = LinkedHashMap()

    /** Takes the placements of a fresh marketing configuration; one with a known id replaces it. */
    @JvmStatic
    fun save(info: AppMarketingInfo) {
        for (place in info.data) {
            placements[place.id] = place
        }
    }
}
