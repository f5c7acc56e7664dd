package com.interceptor

import com.route.RouteSource

/** One of the router's interceptors: the first two check routes against the source, by kind. */
class RouteInterceptor(val source: RouteSource?, val kind: Int) {
    constructor() : this(null, -1)
}
