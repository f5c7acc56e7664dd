package com.callback

import android.view.View
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.videodetail.videoViewOrNull

/**
 * What the short-video screen does when its load state covers the pages (kind 1: the player
 * pauses, the double-tap like stops) and when the pages show again (kind 2: the player resumes).
 */
class OptionsCallback(private val activity: VideoDetailActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) {
            // The like listener is removed before the animation is cancelled, so a double-tap
            // under the load state cannot like.
            activity.mBinding.likeBtn.setOnLikeListener(null)
            activity.mBinding.likeBtn.onCancelAnim()
            activity.videoViewOrNull()?.pause()
        } else {
            activity.mBinding.likeBtn.setOnLikeListener(com.videodetail.DetailCallback(activity, 5))
            // The player resumes only once the video has loaded.
            if (activity.isLoaded) activity.videoViewOrNull()?.resume()
        }
    }
}
