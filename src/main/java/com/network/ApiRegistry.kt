package com.network

import okhttp3.OkHttpClient

/**
 * The app's API endpoints and client. baseUrl and cdnUrl start empty (start-up task "http"); the
 * setting "app.baseUrl" (a system property), when set, points the base URL at a server.
 */
object ApiRegistry {
    /** The setting that points the base URL at a server. */
    const val BASE_URL_SETTING = "app.baseUrl"

    /** Reports a domain that failed, with the failure's message. */
    @JvmField
    var dispatcher: ((String, String) -> Any?)? = null

    @JvmField
    var api: OkHttpClient? = null

    /**
     * When the system property is set it overrides the field; assignments still go to the field
     * and take effect once it is unset.
     */
    @JvmStatic
    var baseUrl: String = ""
        get() = System.getProperty(BASE_URL_SETTING) ?: field

    @JvmField
    var cdnUrl: String = ""
}
