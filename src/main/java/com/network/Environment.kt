package com.network

import okhttp3.Dns

/** Where host names are resolved. DEFAULT has no DNS-over-HTTPS server, so it is the system's. */
enum class Environment {
    DEFAULT;

    /**
     * Always the system resolver, whatever the constant.
     */
    fun build(): Dns = Dns.SYSTEM
}
