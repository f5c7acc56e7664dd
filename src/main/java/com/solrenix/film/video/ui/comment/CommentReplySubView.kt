package com.solrenix.film.video.ui.comment

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.rvtype.BindableItemView
import com.ralnenor.SubReplyCanDeleteBinding
import com.ralnenor.SubReplyLikeBinding
import com.solrenix.film.video.data.VodCommentReply

/** A reply row under a review: "nickname → reply-to: text". [commentData] is the reply shown. */
open class CommentReplySubView(context: Context) : AppCompatTextView(context), BindableItemView<VodCommentReply> {
    /**
     * Null until the first bindItem.
     */
    var commentData: VodCommentReply? = null
        private set

    /** Whether the user may delete this reply. */
    var canDelete = false

    /** Whether the user liked this reply (shown as the activated state). */
    var hasLike = false
        set(value) {
            field = value
            // The liked state is mirrored into isActivated so a state-list drawable or colour can
            // show it.
            isActivated = value
        }

    override fun bindItem(item: VodCommentReply, position: Int) {
        commentData = item
        // A row hidden with GONE after a delete is made visible again when it is bound to another
        // reply.
        visibility = VISIBLE
        // With no replyNickname the arrow part is dropped, e.g. "Ann: hi" instead of "Ann → Bob:
        // hi".
        val to = if (item.replyNickname.isNullOrEmpty()) "" else " → " + item.replyNickname
        text = item.nickname + to + ": " + item.content
        bindState(item)
    }

    /** Shows whether the user likes the reply and may delete it. */
    protected open fun bindState(item: VodCommentReply) {
        SubReplyLikeBinding().bind(this, item.liked)
        SubReplyCanDeleteBinding().bind(this, item.canDelete)
    }
}
