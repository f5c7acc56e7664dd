/*
 * Handles a page's like, comment and favour buttons by looking up the page's video at tap time. A
 * VideoDetailActivity context uses the detail screen's own paths. Otherwise the enclosing
 * VideoFeedFragment is found, and the feed's items list receives the update.
 */
package com.videoitem

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.zalvovel.VideoFeedFragment
import com.zalvovel.VideoItemHolder

/** The counted buttons of a short-video page: 0 like, 1 comments, 2 favourite (on the detail screen or in the feed). */
class VideoClickListener(
    private val adapter: ContentAdapter,
    private val holder: VideoItemHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val video = adapter.items.getOrNull(holder.bindingAdapterPosition) as? VideoDetail ?: return
        val host = v.context as? VideoDetailActivity
        if (host == null) {
            // runCatching turns findFragment's failure into null, so a view outside a fragment, or
            // in another fragment type, makes the tap do nothing.
            val feed = runCatching { FragmentManager.findFragment<Fragment>(v) }.getOrNull() as? VideoFeedFragment ?: return
            if (kind == 1) feed.commentDialog.value.showVideo(video.id)
            else VideoActions.toggle(kind == 0, feed, feed.requireContext(), feed.items, holder, video)
            return
        }
        when (kind) {
            0 -> host.toggleLike(holder, video)
            1 -> VideoActions.showComments(host, video)
            else -> VideoActions.toggle(false, host, host, host.videoList, holder, video)
        }
    }
}
