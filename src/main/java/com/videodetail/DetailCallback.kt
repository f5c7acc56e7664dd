package com.videodetail

import com.playback.PlaybackHelper
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.widget.LikeView
import com.ui.VideoCommentDialog

/**
 * The short-video screen's lazies and small actions: 0 makes the comment sheet (what it sends goes
 * to [VideoDetailActivity.onComment]), 1 ends a like request, 2 makes the group sheet, 4 makes the
 * pages' load state; as a like listener (5), a double tap likes the current video.
 */
class DetailCallback(private val activity: VideoDetailActivity, private val kind: Int) : () -> Any, LikeView.OnLikeListener {
    override fun invoke(): Any = when (kind) {
        // Missing values become "", so onComment never receives null.
        0 -> VideoCommentDialog(activity) { videoId: Any?, text: Any?, replyId: Any?, replyContent: Any? ->
            activity.onComment(videoId as String? ?: "", text as String? ?: "", replyId as String? ?: "", replyContent as String? ?: "")
        }
        1 -> {
            // Clears the in-flight flag so another like may start.
            activity.isLikeInFlight = false
            Unit
        }
        2 -> DetailSheetFragment()
        4 -> PlaybackHelper(activity.mBinding.viewPager)
        else -> Unit
    }

    /** A double tap likes the video on screen; one already liked stays liked. */
    override fun onLike() {
        val position = activity.mBinding.viewPager.currentItem
        val video = activity.videoList.getOrNull(position) ?: return
        if (video.isLike) return
        // Nothing happens when no attached page shows that position.
        val holder = activity.holderAt(position) ?: return
        activity.toggleLike(holder, video)
    }
}
