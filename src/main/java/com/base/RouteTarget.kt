package com.base

/** A context that can open an app event named by a route's `?event=` parameter. */
interface RouteTarget {
    /**
     * Receives the value of the route's event parameter.
     */
    fun openEvent(event: String)
}
