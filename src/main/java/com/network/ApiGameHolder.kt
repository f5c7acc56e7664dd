package com.network

import okhttp3.OkHttpClient

/** The client of the game module's requests. */
object ApiGameHolder {
    /**
     * Null until something assigns a client.
     */
    @JvmField
    var api: OkHttpClient? = null
}
