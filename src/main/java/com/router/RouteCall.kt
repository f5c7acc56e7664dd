package com.router

/** A route handled in place, without opening a screen (registered in [Router.calls]). */
interface RouteCall {
    /**
     * Runs instead of opening an activity; the router returns right after it.
     */
    fun call(request: RouteRequest)
}
