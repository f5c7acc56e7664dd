/*
 * Route handler that opens the event named by the "event" query parameter. It does nothing when
 * the request context is not a RouteTarget or the parameter is absent.
 */
package com.solrenix.film.user.ui

import com.base.RouteTarget
import com.router.RouteCall
import com.router.RouteRequest

class LinkEvent : RouteCall {
    override fun call(request: RouteRequest) {
        val target = request.context as? RouteTarget
        if (target != null) {
           val event = request.uri.getQueryParameter("event")
            if (event != null) {
               target.openEvent(event)
            }
        }
    }
}
