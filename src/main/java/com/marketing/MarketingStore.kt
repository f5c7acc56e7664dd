package com.marketing

import com.c.marketing.base.AdPlaceInfo
import com.c.marketing.base.AppMarketingInfo
import com.jsonparse.JsonParser
import com.tencent.mmkv.MMKV

/**
 * The ad placements in force, keyed by placement id. The last configuration received is kept as
 * JSON in MMKV "marketing" under [KEY], so that the next start knows the placements before the
 * server answers (AppInitAction 18 reads it).
 */
object MarketingStore {
    const val KEY = "appMarketing"

    /**
     * Opened on first use, so MMKV must be initialized before the first save or read.
     */
    @JvmField
    val prefs: Lazy<MMKV> = lazy { MMKV.mmkvWithID("marketing") }

    @JvmField
    val placements: MutableMap<String, AdPlaceInfo> = LinkedHashMap()

    /** Takes the placements of a fresh marketing configuration; one with a known id replaces it. */
    @JvmStatic
    fun save(info: AppMarketingInfo) {
        prefs.value.encode(KEY, JsonParser.adapterFor(AppMarketingInfo::class.java).toJson(info))
        for (place in info.data) {
            // Only ids in the new configuration are replaced; placements it lacks stay in the map.
            placements[place.id] = place
        }
    }
}
