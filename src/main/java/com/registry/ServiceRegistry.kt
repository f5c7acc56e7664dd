package com.registry

import com.config.ServiceConfig

/** The services built so far, and the configuration new ones are built with. */
object ServiceRegistry {
    /**
     * Keyed by service class, so there is at most one instance per class, kept in insertion order.
     */
    @JvmField
    val services: MutableMap<Class<*>, Any> = LinkedHashMap()

    @JvmField
    var factory: ServiceConfig? = null
}
