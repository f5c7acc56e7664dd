package com.videodetail

import android.widget.Toast
import com.app.callbacks.ResourceUtils
import com.c.data.XuSimpleNullResult
import com.hkanC300000V250826.T120704.R
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.zalvovel.VideoItemHolder

/**
 * The server's reply to a like of the video at [position] (kind 0): the page shows the new state and
 * count, and the list keeps them; a refusal puts the button back and shows the server's message.
 */
class LikeSuccessCallback(
    private val activity: VideoDetailActivity,
    private val position: Int,
    private val holder: VideoItemHolder,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(reply: Any?) {
        val result = reply as XuSimpleNullResult<*>
        // The list may have been reloaded since the tap. With no item at position, this ends here.
        val video = activity.videoList.getOrNull(position) ?: return
        if (!result.isSuccess) {
            holder.likeView.isSelected = video.isLike
            Toast.makeText(activity, result.message.ifEmpty { activity.getString(R.string.f_state_error) }, Toast.LENGTH_SHORT).show()
            return
        }
        // Uses the server's new state when it sends one; otherwise the tap is taken as a toggle.
        val liked = result.data as? Boolean ?: !video.isLike
        // An unchanged state keeps the count, and it never drops below 0. Example: 5 likes, was
        // liked, reply false gives 4.
        val count = (video.likeCount + if (liked == video.isLike) 0 else if (liked) 1 else -1).coerceAtLeast(0)
        val updated = video.copy(isLike = liked, likeCount = count)
        activity.videoList[position] = updated
        // The holder may have been reused for another page, so it is updated only while it still
        // shows position.
        if (holder.index == position) {
            holder.likeView.isSelected = liked
            holder.likeView.text = if (count < 1) ResourceUtils.getString(R.string.common_like_first) else updated.getKLikeCount()
        }
    }
}
