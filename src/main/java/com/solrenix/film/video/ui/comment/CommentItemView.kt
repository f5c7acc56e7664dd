package com.solrenix.film.video.ui.comment

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import com.solrenix.film.video.data.VideoCommentItem
import com.solrenix.film.video.data.VodCommentReply

/** A comment row, with its replies listed under it. */
class CommentItemView(context: Context) : LinearLayout(context) {
    /** The comment shown. */
    var commentData: VideoCommentItem? = null

    /** Whether the user may delete this comment. */
    var canDelete = false

    /** Whether the user liked this comment (shown as the activated state). */
    var hasLike = false
        set(value) {
            field = value
            isActivated = value
        }

    /** Tells the reply list which replies are the same and which changed. */
    class ReplyDiffCallback : DiffUtil.ItemCallback<VodCommentReply>() {
        override fun areItemsTheSame(oldItem: VodCommentReply, newItem: VodCommentReply) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VodCommentReply, newItem: VodCommentReply) =
            oldItem.content == newItem.content && oldItem.canDelete == newItem.canDelete
    }
}
