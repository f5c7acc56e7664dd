package com.videocomment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.c.data.XuSimpleNullResult
import com.api.VideoCommentApi
import com.net.ServiceFactory
import com.solrenix.film.video.data.VideoCommentItem

/**
 * Posting and deleting video comments. [posting] is true while a post is on its way; [message] gets
 * the server's or the network's message when one fails.
 */
class CommentViewModel : ViewModel() {
    @JvmField
    val posting = MutableLiveData(false)

    @JvmField
    val message = MutableLiveData<String?>()

    private fun api(): VideoCommentApi = ServiceFactory.create(VideoCommentApi::class.java)

    /**
     * Posts [content] on [videoId], as a reply to [replyId] unless it is empty; [done] gets the new
     * comment (null when it failed). A second post while one is on its way is ignored.
     */
    fun post(videoId: String, content: String, replyId: String, done: (VideoCommentItem?) -> Unit) {
        // Set before the request and cleared in its callback, so a double tap sends one post.
        if (posting.value == true) return
        // setValue is used here, so post must be called on the main thread.
        posting.value = true
        api().postComment(videoId, content, replyId).deliver { result, error ->
            posting.value = false
            val item = if (result != null && result.isSuccess) result.data else null
            // A success without data counts as a failure. message then gets the server's message,
            // which may be null.
            if (item == null) message.value = error
            done(item)
        }
    }

    /** Deletes the comment [commentId]; [done] gets whether the server deleted it. */
    fun delete(commentId: String, done: (Boolean) -> Unit) {
        api().deleteComment(commentId).deliver { result, error ->
            val ok = result != null && result.isSuccess
            if (!ok) message.value = error
            done(ok)
        }
    }
}
