package com.solrenix.film.video.ui.thread

import android.content.Context
import android.view.View
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import com.clicks.ClickThrottle
import com.rvtype.BindableItemView
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply

/**
 * One reply under a thread comment: "name: text" (and its likes), the name in the secondary color. A
 * tap likes it (CommentReplyCallback kind 0), a long press asks to delete one's own (ClickHandler kind 20).
 */
open class CommentReplySubView(context: Context) : AppCompatTextView(context), BindableItemView<ThreadCommentReply> {
    /** What the row shows. */
    class State {
        @JvmField
        var reply: ThreadCommentReply? = null
    }

    @JvmField
    val state = State()

    var reply: ThreadCommentReply?
        get() = state.reply
        private set(value) {
            state.reply = value
        }

    init {
        val pad = (4 * resources.displayMetrics.density).toInt()
        setPadding(pad * 3, pad, pad * 3, pad)
        textSize = 13f
        setTextColor(resources.getColor(R.color.b_comment_text_primary, context.theme))
        ClickThrottle.setOnClick(this, 1000L, com.bradanix.CommentReplyCallback(this, 0))
        setOnLongClickListener { ClickHandler(this, context, 20).invoke(it); true }
    }

    override fun bindItem(item: ThreadCommentReply, position: Int) {
        reply = item
        val name = item.nickname + "："
        val text = SpannableStringBuilder(name).append(item.content)
        if (item.likeCount > 0) text.append("  ♥").append(item.likeCount.toString())
        text.setSpan(ForegroundColorSpan(resources.getColor(R.color.b_comment_text_secondary, context.theme)),
            0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(text)
    }

    companion object {
        /** A click on a reply row likes the reply. */
        @JvmStatic
        fun handleClick(view: CommentReplySubView, clicked: View) {
            com.bradanix.CommentReplyCallback(view, 1).invoke(clicked)
        }
    }
}
