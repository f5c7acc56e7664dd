package com.router

/** The app's router: the route loaders of the modules (RouteLoader_<module>.load) add their routes. */
class Router {
    @JvmField
    val routes: MutableMap<String, Class<*>> = LinkedHashMap()
}
