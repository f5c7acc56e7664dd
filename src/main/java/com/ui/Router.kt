package com.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.outline.RouteHelper
import com.router.Router as AppRouter

/** View helpers of the app's router. */
object Router {
    /** A tap on [view] opens [url] (a route or a web address); an empty url leaves the view without a tap action. */
    @JvmStatic
    fun bindLink(view: View, url: String) {
        if (url.isEmpty()) {
            // The listener is cleared, so a view bound again with an empty url loses the previous
            // link's tap.
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener {
            // The url captured at bind time is parsed on each tap.
            val uri = Uri.parse(url)
            AppRouter.navigate(it.context, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
        }
    }
}
