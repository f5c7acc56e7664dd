package com.solrenix.film.video.ui.review

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import com.solrenix.film.video.data.VideoCommentReply

/** A comment row, with its replies listed under it. */
class CommentItemView(context: Context) : LinearLayout(context) {
    /** Tells the reply list which replies are the same and which changed. */
    class ReplyDiffCallback : DiffUtil.ItemCallback<VideoCommentReply>() {
        override fun areItemsTheSame(oldItem: VideoCommentReply, newItem: VideoCommentReply) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: VideoCommentReply, newItem: VideoCommentReply) =
            oldItem.content == newItem.content && oldItem.canDelete == newItem.canDelete
    }
}
