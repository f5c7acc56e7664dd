package com.solrenix.film.video.ui.thread

import android.content.Context
import com.solrenix.film.callback.ClickHandler

/**
 * A reply row of the comment detail screen, shown like the reply rows under a comment; a long press
 * asks to delete one's own (ClickHandler kind 21).
 */
class ReplyView(context: Context) : CommentReplySubView(context) {
    init {
        setOnLongClickListener { ClickHandler(this, context, 21).invoke(it); true }
    }
}
