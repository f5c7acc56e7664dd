package com.routing

import com.interceptor.RouteInterceptor
import com.router.Router

/** The router of the process, its named services and its interceptors (in the order they run). */
object RouterRegistry {
    @JvmField
    val instance = Router()

    @JvmField
    val services: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Interceptors run in list order, so where one is added matters.
     */
    @JvmField
    val interceptors: MutableList<RouteInterceptor> = ArrayList()
}
