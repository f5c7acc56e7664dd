package com.netconfig

import okhttp3.Dns

/** The resolver that the app's HTTP clients use, set from the environment at start-up. */
object NetworkConfig {
    /**
     * Null until setEnvironment runs at start-up.
     */
    @JvmField
    var config: Dns? = null

    @JvmStatic
    fun setEnvironment(dns: Dns) {
        config = dns
    }
}
