package com.videoitem

import android.view.View
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.zalvovel.VideoItemHolder

/** The counted buttons of a short-video page: 0 like, 1 comments, 2 favourite (on the detail screen). */
class VideoClickListener(
    private val adapter: ContentAdapter,
    private val holder: VideoItemHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val video = adapter.items.getOrNull(holder.bindingAdapterPosition) as? VideoDetail ?: return
        val host = v.context as? VideoDetailActivity ?: return
        when (kind) {
            0 -> host.toggleLike(holder, video)
            1 -> VideoActions.showComments(host, video)
            else -> VideoActions.toggleFavor(host, holder, video)
        }
    }
}
