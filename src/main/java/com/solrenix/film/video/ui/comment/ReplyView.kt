package com.solrenix.film.video.ui.comment

import android.content.Context
import com.ralnenor.ReplyCanDeleteBinding
import com.ralnenor.ReplyLikeBinding
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.data.VodCommentReply

/**
 * A reply row of the review's detail screen (VodCommentDetailActivity), shown like the rows under a
 * review: a tap opens the reply dialog for it; a long tap deletes one's own (ClickHandler 4), and on
 * another's likes it or takes the like back.
 */
class ReplyView(context: Context) : CommentReplySubView(context) {
    init {
        // The row works only inside VodCommentDetailActivity: any other context fails this cast.
        setOnClickListener { commentData?.let { (context as VodCommentDetailActivity).reply(it.id) } }
        val delete = ClickHandler(this, context, 4)
        // Returning true consumes the long tap, so the plain tap's reply dialog does not also
        // open.
        setOnLongClickListener { if (commentData?.canDelete == true) delete(it) else like(); true }
    }

    override fun bindState(item: VodCommentReply) {
        ReplyLikeBinding().bind(this, item.liked)
        ReplyCanDeleteBinding().bind(this, item.canDelete)
    }

    private fun like() {
        val reply = commentData ?: return
        ReviewRequests.like(this, vodId(), reply.commentId, reply.id) { liked ->
            reply.liked = liked
            // The row may be bound to another reply by the time the answer comes. The reply still
            // keeps the new state, but only a row that still shows it is redrawn.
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
