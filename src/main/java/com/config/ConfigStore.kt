package com.config

import com.app.api.ApiService
import com.c.data.Forever
import com.c.data.InitData
import com.net.Requests
import com.net.ServiceFactory

/**
 * The app's start-up settings (v4/config/appInit.capi) last received from the server; empty
 * until [refresh] has brought them.
 */
object ConfigStore {
    @Volatile
    private var config: Map<String, String> = emptyMap()

    @Volatile
    private var loading = false

    /** Keeps the settings of [data]. */
    @JvmStatic
    fun update(data: InitData) {
        config = HashMap(data.config)
    }

    /** The setting [key], null when the server sent none. */
    @JvmStatic
    fun get(key: String): String? = config[key]

    /** Loads the settings from the server again (one load at a time). */
    @JvmStatic
    fun refresh() {
        if (loading) return
        loading = true
        val request = Requests.subscribe(ServiceFactory.create(ApiService::class.java).init(), Requests.mainScope) { update(it) }
        request.onComplete.add { loading = false }
    }

    /** The app's permanent address (setting "foreverUrl"), null when there is none. */
    fun getForever(): Forever? = get("foreverUrl")?.let { Forever(it) }
}
