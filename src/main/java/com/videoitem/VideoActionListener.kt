/*
 * Handles a page's secondary buttons by looking up the page's video when the tap happens and
 * choosing the path by the view's context. A VideoDetailActivity context means the detail screen.
 * Any other context is treated as the feed, and the feed fragment is found from the view.
 */
package com.videoitem

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cinema.CallbackDispatcher
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.zalvovel.VideoFeedFragment
import com.zalvovel.VideoItemHolder

/**
 * The other buttons of a short-video page: 0 share, 1 report, 2 the group's videos (in the feed, the
 * videos watched, VideoHistoryDialog), 3 the linked film (CallbackDispatcher.openVideoDetail), 4 full
 * screen, 5 and 6 expand or collapse the title and the summary.
 */
class VideoActionListener(
    private val adapter: ContentAdapter,
    private val holder: VideoItemHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // bindingAdapterPosition is read at tap time. A page that is not bound to the adapter
        // (NO_POSITION), or an item that is not a VideoDetail, makes getOrNull or the cast yield
        // null, and the tap is dropped.
        val video = adapter.items.getOrNull(holder.bindingAdapterPosition) as? VideoDetail ?: return
        val context = v.context
        when (kind) {
            0 -> VideoActions.share(context, video)
            1 -> VideoReportActivity.open(context, video.id)
            2 -> if (context is VideoDetailActivity) {
                VideoActions.showGroup(context)
            } else {
                // findFragment throws when the view is not inside a fragment.
                val feed = FragmentManager.findFragment<VideoFeedFragment>(v)
                // Shows the feed from its first video up to and including the current one. For
                // example, currentIndex 4 gives subList(0, 5): five videos, with the current one
                // last.
                feed.historyDialog.value.show(feed.items.subList(0, feed.currentIndex + 1), feed.currentIndex)
            }
            3 -> if (context is VideoDetailActivity) {
                CallbackDispatcher(context, 3).openVideoDetail(holder.bindingAdapterPosition)
            } else {
                CallbackDispatcher(FragmentManager.findFragment<VideoFeedFragment>(v), 9).openVideoDetail(holder.bindingAdapterPosition)
            }
            4 -> {
                // The tap is ignored when the context is not an Activity.
                val activity = context as? Activity ?: return
                holder.tikTokView.controlWrapper?.toggleFullScreenByVideoSize(activity)
            }
            else -> {
                val text = v as TextView
                // Kind 5 folds to 2 lines and kind 6 to 3. Each tap switches between that count
                // and no limit, and any other starting value folds on the first tap.
                val collapsed = if (kind == 5) 2 else 3
                text.maxLines = if (text.maxLines == collapsed) Int.MAX_VALUE else collapsed
            }
        }
    }
}
