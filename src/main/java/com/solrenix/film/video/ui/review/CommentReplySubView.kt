package com.solrenix.film.video.ui.review

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.rvtype.BindableItemView
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.data.VideoCommentReply

/**
 * A reply row under a comment: "nickname reply-to: text". [commentData] is the reply shown; a tap on
 * one's own asks to delete it (ClickHandler kind 12).
 */
open class CommentReplySubView(context: Context) : AppCompatTextView(context), BindableItemView<VideoCommentReply> {
    var commentData: VideoCommentReply? = null
        private set

    init {
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        setOnClickListener(ClickHandler(this, context, 12)::invoke)
    }

    override fun bindItem(item: VideoCommentReply, position: Int) {
        commentData = item
        val to = if (item.replyNickname.isNullOrEmpty()) "" else " → " + item.replyNickname
        text = item.nickname + to + ": " + item.content
    }
}
