package com.videoitem

import android.content.Context
import android.content.Intent
import android.widget.Toast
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

/** The actions behind a short-video page's buttons on the detail screen. */
object VideoActions {
    /** Opens the comment sheet of [video]. */
    fun showComments(host: VideoDetailActivity, video: VideoDetail) {
        (host.mBottomDialog as VideoCommentDialog).showVideo(video.id)
    }

    /** Opens the sheet of the group's videos. */
    fun showGroup(host: VideoDetailActivity) {
        val sheet = host.mDetailSheet as DetailSheetFragment
        if (!sheet.isAdded) sheet.show(host.supportFragmentManager, "videoGroup")
    }

    /** Adds [video] to the favourites or takes it out; the page and the list follow the server's answer. */
    fun toggleFavor(host: VideoDetailActivity, holder: VideoItemHolder, video: VideoDetail) {
        val position = holder.index
        val request = Requests.subscribe(ServiceFactory.create(VideoApi::class.java).favor(video.id), host.lifecycleScope) { result ->
            if (!result.isSuccess) throw IllegalStateException(result.message)
            val current = host.videoList.getOrNull(position) ?: return@subscribe
            val favored = result.data ?: !current.isFavor
            val count = (current.favorCount + if (favored == current.isFavor) 0 else if (favored) 1 else -1).coerceAtLeast(0)
            val updated = current.copy(isFavor = favored, favorCount = count)
            host.videoList[position] = updated
            if (holder.index == position) {
                holder.favorView.isSelected = favored
                holder.favorView.text = updated.getKFavorCount()
            }
        }
        request.onError = {
            Toast.makeText(host, it.message ?: host.getString(R.string.f_state_error), Toast.LENGTH_SHORT).show()
        }
    }

    /** Shares [video]'s title and its address in the app through the system's share sheet. */
    fun share(context: Context, video: VideoDetail) {
        val text = video.title + "\n" + VideoDetailRoute.PATH + "?videoId=" + video.id
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.f_video_share)))
    }
}
