package com.solrenix.film.video.ui.article

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.solrenix.film.video.data.ArticleComment

/** A reply row under an article comment; [binding] holds the reply shown. */
open class CommentReplySubView(context: Context) : AppCompatTextView(context) {
    val binding = Binding()

    class Binding {
        var reply: ArticleComment? = null
    }
}
