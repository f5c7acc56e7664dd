/*
 * Holds no state. toggle sends the like or favour request, rebuilds the list entry from the
 * server's answer, and updates the page only if its holder still shows that position.
 */
package com.videoitem

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.api.VideoApi
import com.hkanC300000V250826.T120704.R
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoDetailRoute
import com.ui.VideoCommentDialog
import com.videodetail.DetailSheetFragment
import com.zalvovel.VideoItemHolder

/** The actions behind a short-video page's buttons. */
object VideoActions {
    /** Opens the comment sheet of [video]. */
    fun showComments(host: VideoDetailActivity, video: VideoDetail) {
        (host.mBottomDialog as VideoCommentDialog).showVideo(video.id)
    }

    /** Opens the sheet of the group's videos. */
    fun showGroup(host: VideoDetailActivity) {
        // The cast expects the screen's mDetailSheet to be a DetailSheetFragment.
        val sheet = host.mDetailSheet as DetailSheetFragment
        // An already added fragment is not shown a second time, so repeated taps open only one
        // sheet.
        if (!sheet.isAdded) sheet.show(host.supportFragmentManager, "videoGroup")
    }

    /** Likes ([like]) or favours [video], or takes that back; the page and [list] follow the server's answer. */
    fun toggle(like: Boolean, owner: LifecycleOwner, context: Context, list: MutableList<VideoDetail>, holder: VideoItemHolder, video: VideoDetail) {
        // The position is captured when the button is tapped, because the holder can be rebound to
        // another page before the reply arrives.
        val position = holder.index
        val api = ServiceFactory.create(VideoApi::class.java)
        val request = Requests.subscribe(if (like) api.like(video.id, video.channelId) else api.favor(video.id), owner.lifecycleScope) { result ->
            if (!result.isSuccess) throw IllegalStateException(result.message)
            // The entry is read again at reply time, and the update is skipped if the list no
            // longer reaches that position.
            val current = list.getOrNull(position) ?: return@subscribe
            val was = if (like) current.isLike else current.isFavor
            // When the server sends no state, the previous state is flipped.
            val now = result.data ?: !was
            val step = if (now == was) 0 else if (now) 1 else -1
            // For example, likeCount 10 and a change from not liked to liked gives a step of 1, so
            // the count becomes 11. An unchanged state gives a step of 0. coerceAtLeast stops an
            // unlike at 0 from going to -1.
            val updated = if (like) current.copy(isLike = now, likeCount = (current.likeCount + step).coerceAtLeast(0))
            else current.copy(isFavor = now, favorCount = (current.favorCount + step).coerceAtLeast(0))
            list[position] = updated
            if (holder.index == position) {
                val view = if (like) holder.likeView else holder.favorView
                view.isSelected = now
                // A like count under 1 shows the common_like_first text instead of a number.
                // Favours always show their count.
                view.text = if (!like) updated.getKFavorCount() else if (updated.likeCount < 1) context.getString(R.string.common_like_first) else updated.getKLikeCount()
            }
        }
        // A failure without a message falls back to the generic f_state_error text.
        request.onError = {
            Toast.makeText(context, it.message ?: context.getString(R.string.f_state_error), Toast.LENGTH_SHORT).show()
        }
    }

    /** Shares [video]'s title and its address in the app through the system's share sheet. */
    fun share(context: Context, video: VideoDetail) {
        // For example, title "A" and id "42" give "A", a line break, then PATH followed by
        // "?videoId=42".
        val text = video.title + "\n" + VideoDetailRoute.PATH + "?videoId=" + video.id
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.f_video_share)))
    }
}
