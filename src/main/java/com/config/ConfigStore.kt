package com.config

import com.app.api.ApiService
import com.c.data.Forever
import com.c.data.InitData
import com.net.Requests
import com.net.ServiceFactory

/**
 * The app's start-up settings (v4/config/appInit.capi) last received from the server, kept in
 * [UrlCache.VALUES] (the splash loads them there); empty until they have come.
 */
object ConfigStore {
    @Volatile
    private var loading = false

    /** Adds the settings of [data] to those kept. */
    @JvmStatic
    fun update(data: InitData) {
        // Keys in data.config overwrite the kept ones; other keys stay.
        UrlCache.VALUES.putAll(data.config)
    }

    /** The setting [key], null when the server sent none. */
    @JvmStatic
    fun get(key: String): String? = UrlCache.VALUES[key]

    /** Loads the settings from the server when none are loaded yet (one load at a time). */
    @JvmStatic
    fun loadIfMissing() {
        // Any kept key, even one, counts as loaded and skips the request.
        if (loading || UrlCache.VALUES.isNotEmpty()) return
        loading = true
        val request = Requests.subscribe(ServiceFactory.create(ApiService::class.java).init(), Requests.mainScope) { update(it) }
        // loading is reset only through onComplete, which lets a later call load again.
        request.onComplete.add { loading = false }
    }

    /** The app's permanent address (setting "foreverUrl"), null when there is none. */
    fun getForever(): Forever? = get("foreverUrl")?.let { Forever(it) }
}
