package com.route

import android.net.Uri

/** The checked route target passed along with a navigation (Router.navigate's last argument). */
object RouteSupport {
    /** The route request of [uri]; [label] names the expression it came from, for messages only. */
    @JvmStatic
    fun createOptions(uri: Uri, label: String): RouteRequest = RouteRequest(uri)
}
