package com.videodetail

import android.widget.Toast
import com.hkanC300000V250826.T120704.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.zalvovel.VideoItemHolder

/** A like request of [video] that failed (kind 0): the button shows the state before the tap again. */
class LikeErrorCallback(
    private val holder: VideoItemHolder,
    private val video: VideoDetail,
    private val activity: VideoDetailActivity,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // video holds the state before the tap, so the button shows that again.
        holder.likeView.isSelected = video.isLike
        // An error without a message shows the generic error text.
        Toast.makeText(activity, error.message ?: activity.getString(R.string.f_state_error), Toast.LENGTH_SHORT).show()
    }
}
