package com.solrenix.film.video.ui.comment

import android.content.Context
import com.ralnenor.ReplyCanDeleteBinding
import com.ralnenor.ReplyLikeBinding
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.data.VodCommentReply

/**
 * A reply row of the review's detail screen (VodCommentDetailActivity), shown like the rows under a
 * review: a tap likes it or takes the like back, a long tap on one's own deletes it (ClickHandler 4).
 */
class ReplyView(context: Context) : CommentReplySubView(context) {
    init {
        setOnClickListener { like() }
        val delete = ClickHandler(this, context, 4)
        setOnLongClickListener { delete(it); true }
    }

    override fun bindState(item: VodCommentReply) {
        ReplyLikeBinding().bind(this, item.liked)
        ReplyCanDeleteBinding().bind(this, item.canDelete)
    }

    private fun like() {
        val reply = commentData ?: return
        ReviewRequests.like(this, vodId(), reply.commentId, reply.id) { liked ->
            reply.liked = liked
            if (commentData === reply) ReplyLikeBinding().bind(this, liked)
        }
    }

    /** The delete the user confirmed (ConfirmHandler 4). */
    fun delete() {
        val reply = commentData ?: return
        ReviewRequests.delete(this, vodId(), reply.commentId, reply.id)
    }

    private fun vodId() = (context as VodCommentDetailActivity).vodId
}
