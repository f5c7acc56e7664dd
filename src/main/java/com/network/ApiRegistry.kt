package com.network

import okhttp3.OkHttpClient

/**
 * The app's API endpoints and client. baseUrl and cdnUrl start empty (start-up task "http"); a
 * setting may point them at a server after start-up.
 */
object ApiRegistry {
    /** Reports a domain that failed, with the failure's message. */
    @JvmField
    var dispatcher: ((String, String) -> Any?)? = null

    @JvmField
    var api: OkHttpClient? = null

    @JvmField
    var baseUrl: String = ""

    @JvmField
    var cdnUrl: String = ""
}
