package com.solrenix.film.video.ui.comment

import android.view.View
import com.api.VodDetailApi
import com.net.Requests
import com.net.ServiceFactory
import com.toast.ToastUtils

/** The like and delete requests of a VOD review (or of its reply [replyId], when not empty) sent from [row]. */
internal object ReviewRequests {
    /**
     * ServiceFactory.create is called on every use, not once.
     */
    private val api: VodDetailApi get() = ServiceFactory.create(VodDetailApi::class.java)

    /** Likes or unlikes; [onLiked] gets the new state the server keeps. */
    fun like(row: View, vodId: String, reviewId: String, replyId: String, onLiked: (Boolean) -> Unit) {
        Requests.subscribe(api.likeReview(vodId, reviewId, replyId), Requests.mainScope) { result ->
            val liked = result.data
            // A success without data counts as a failure and shows the server's message.
            if (result.isSuccess && liked != null) onLiked(liked) else ToastUtils.show(row, result.message)
        }.onError = { ToastUtils.show(row, it.message.orEmpty()) }
    }

    /** Deletes the user's own; [row] goes once the server agrees. */
    fun delete(row: View, vodId: String, reviewId: String, replyId: String) {
        // On success the row is only hidden with GONE. Its reply stays in the list's data until
        // the list is submitted again.
        Requests.subscribe(api.deleteReview(vodId, reviewId, replyId), Requests.mainScope) { result ->
            if (result.isSuccess) row.visibility = View.GONE else ToastUtils.show(row, result.message)
        }.onError = { ToastUtils.show(row, it.message.orEmpty()) }
    }
}
