package com.videoitem

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.outline.RouteHelper
import com.router.Router
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.zalvovel.VideoItemHolder

/**
 * The other buttons of a short-video page: 0 share, 1 report, 2 the group's videos, 3 the linked
 * film, 4 full screen, 5 and 6 expand or collapse the title and the summary.
 */
class VideoActionListener(
    private val adapter: ContentAdapter,
    private val holder: VideoItemHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val video = adapter.items.getOrNull(holder.bindingAdapterPosition) as? VideoDetail ?: return
        val context = v.context
        when (kind) {
            0 -> VideoActions.share(context, video)
            1 -> VideoReportActivity.open(context, video.id)
            2 -> (context as? VideoDetailActivity)?.let { VideoActions.showGroup(it) }
            3 -> {
                val url = video.vod?.url.orEmpty()
                if (url.isEmpty()) return
                val uri = Uri.parse(url)
                Router.navigate(context, uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
            }
            4 -> {
                val activity = context as? Activity ?: return
                holder.tikTokView.controlWrapper?.toggleFullScreenByVideoSize(activity)
            }
            else -> {
                val text = v as TextView
                val collapsed = if (kind == 5) 2 else 3
                text.maxLines = if (text.maxLines == collapsed) Int.MAX_VALUE else collapsed
            }
        }
    }
}
