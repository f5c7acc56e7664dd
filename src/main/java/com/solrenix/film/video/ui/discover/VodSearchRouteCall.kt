/*
 * Passes the route URI's k parameter to a context that handles keyword selection.
 */
package com.solrenix.film.video.ui.discover

import com.ixleza.KeywordSelectListener
import com.router.RouteCall
import com.router.RouteRequest

class VodSearchRouteCall : RouteCall {
    override fun call(request: RouteRequest) {
        // Requests whose context can't take keywords are dropped.
        val receiver = request.context as? KeywordSelectListener ?: return
        // Nothing happens when k is absent.
        request.uri.getQueryParameter("k")?.let { receiver.onKeywordSelected(it) }
    }
}
