package com.videodetail

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.hkanC300000V250826.T120704.R
import com.comment.CommentEventsViewModel
import com.playback.PlaybackHelper
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.zalvovel.VideoFeedFragment

/**
 * Replies of the short-video screen's requests ([host] is VideoDetailActivity, or for 1-4 the feed's
 * VideoFeedFragment). 1 and 3: a reply or a comment was posted (the count grows, the open comment
 * sheet shows it); 2 and 4: posting failed. 6: the videos of the detail came (the pages show them
 * from the first, which plays); 7: they did not.
 */
class RequestCallback(private val host: Any, private val kind: Int) : (Any?) -> Unit {
    /**
     * Throws for a VideoFeedFragment host. Feed hosts must only reach paths that go through
     * screen.
     */
    private val activity get() = host as VideoDetailActivity

    /** The activity whose comment sheet and toasts these are. */
    private val screen: FragmentActivity get() = (host as? VideoFeedFragment)?.requireActivity() ?: activity

    override fun invoke(reply: Any?) {
        when (kind) {
            // Kinds 2 and 4, and any unknown kind, fall to the last branch: a toast of the
            // failure's message.
            1, 3 -> posted(reply as XuSimpleNullResult<*>)
            6 -> loaded(reply as XuSimpleResult<*>)
            7 -> {
                helper().showError()
                // A reply that is not a Throwable, or has no message, shows the generic error
                // text.
                toast((reply as? Throwable)?.message)
            }
            else -> toast((reply as? Throwable)?.message)
        }
    }

    private fun helper(): PlaybackHelper = activity.mPlaybackHelper as PlaybackHelper

    private fun posted(result: XuSimpleNullResult<*>) {
        val item = result.data as? VideoCommentItem
        // A success without a comment item is treated as a failure.
        if (!result.isSuccess || item == null) {
            toast(result.message)
            return
        }
        if (host is VideoFeedFragment) host.updateCommentCount() else activity.updateCommentCount()
        // Scoped to the activity, so the open comment sheet of the same screen receives the event.
        ViewModelProvider(screen).get(CommentEventsViewModel::class.java).send(CommentEventsViewModel.Event.POSTED, item)
        Toast.makeText(screen, R.string.b_comment_posted, Toast.LENGTH_SHORT).show()
    }

    private fun loaded(result: XuSimpleResult<*>) {
        if (!result.isSuccess) {
            helper().showError()
            toast(result.message)
            return
        }
        // Items of other types are dropped, and a missing list counts as empty.
        val videos = (result.data as? List<*>).orEmpty().filterIsInstance<VideoDetail>()
        // Refilled in place, so the group sheet and anything else holding this list sees the new
        // videos.
        activity.videoList.clear()
        activity.videoList.addAll(videos)
        // Notified before setCurrentItem, so the pager knows the new page count.
        activity.mBinding.viewPager.adapter?.notifyDataSetChanged()
        activity.isLoaded = true
        val first = videos.firstOrNull()
        if (first == null) {
            helper().showEmpty()
            return
        }
        // Selected before the pager moves, so the first video's id and channel are current when
        // page 0 plays.
        activity.mViewModel.selectVideo(first.isFree, first.id, first.channelId)
        activity.currentPlayPosition = -1
        // false jumps without the swipe animation.
        activity.mBinding.viewPager.setCurrentItem(0, false)
        helper().showContent()
        // The pages are laid out on the next pass; the first one plays then.
        activity.mBinding.viewPager.post { activity.playVideoAt(0) }
    }

    private fun toast(message: String?) {
        // A null or empty message falls back to the generic error text.
        Toast.makeText(screen, message?.takeIf { it.isNotEmpty() } ?: screen.getString(R.string.f_state_error), Toast.LENGTH_SHORT).show()
    }
}
