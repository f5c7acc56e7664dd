package com.solrenix.film.video.ui.article

import android.content.Context
import android.widget.LinearLayout
import com.solrenix.film.video.data.ArticleComment

/** An article comment row; [binding] holds the comment shown. */
class CommentItemView(context: Context) : LinearLayout(context) {
    val binding = Binding()

    class Binding {
        var comment: ArticleComment? = null
    }
}
