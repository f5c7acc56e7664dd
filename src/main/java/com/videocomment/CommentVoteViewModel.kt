package com.videocomment

import androidx.lifecycle.ViewModel
import com.c.data.XuSimpleNullResult
import com.api.VideoCommentApi
import com.net.ServiceFactory

/** Likes on video comments: [like] and [unlike] send the vote, [done] gets the server's result. */
class CommentVoteViewModel : ViewModel() {
    private val pending = HashSet<String>()

    private fun api(): VideoCommentApi = ServiceFactory.create(VideoCommentApi::class.java)

    /** Whether a vote on [commentId] is on its way (a second one is not sent meanwhile). */
    fun isPending(commentId: String): Boolean = commentId in pending

    fun like(commentId: String, done: (XuSimpleNullResult<Boolean>?) -> Unit) {
        // add returns false while a vote on this id is pending. The tap is then dropped, and done
        // is never called.
        if (!pending.add(commentId)) return
        api().likeComment(commentId).deliver { result, _ ->
            pending.remove(commentId)
            done(result)
        }
    }

    fun unlike(commentId: String, done: (XuSimpleNullResult<Boolean>?) -> Unit) {
        if (!pending.add(commentId)) return
        api().unlikeComment(commentId).deliver { result, _ ->
            pending.remove(commentId)
            done(result)
        }
    }
}
