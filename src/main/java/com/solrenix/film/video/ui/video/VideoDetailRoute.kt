package com.solrenix.film.video.ui.video

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.outline.RouteHelper
import com.router.Router

/** Opens the short-video detail screen (route "video/detail") at [videoId] of group [groupId]. */
object VideoDetailRoute {
    const val PATH = "video/detail"

    @JvmStatic
    fun open(context: Context, videoId: String, groupId: Long) {
        // The id is encoded so its characters can't break the query; groupId is a number and goes
        // in as is.
        val uri = Uri.parse("$PATH?videoId=${Uri.encode(videoId)}&groupId=$groupId")
        Router.navigate(context, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
    }
}
