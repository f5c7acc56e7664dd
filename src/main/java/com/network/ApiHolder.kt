package com.network

import okhttp3.OkHttpClient

/** The client of the domain list requests. */
object ApiHolder {
    /**
     * Null until something assigns a client.
     */
    @JvmField
    var api: OkHttpClient? = null
}
