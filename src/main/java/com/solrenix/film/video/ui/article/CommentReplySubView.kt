package com.solrenix.film.video.ui.article

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.ixleza.CallbackDispatcher
import com.rvtype.BindableItemView
import com.solrenix.film.video.data.ArticleComment

/**
 * A reply row under an article comment ("name: text"); [binding] holds the reply shown. A long press
 * asks to delete one's own (CallbackDispatcher kind [deleteKind]).
 */
open class CommentReplySubView(context: Context) : AppCompatTextView(context), BindableItemView<ArticleComment> {
    val binding = Binding()

    class Binding {
        var reply: ArticleComment? = null
    }

    /**
     * Subclasses override this kind; ReplyView uses 15.
     */
    protected open val deleteKind = 14

    init {
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        // deleteKind is read when the press happens, after construction, so a subclass's override
        // applies rather than its still unset value.
        setOnLongClickListener { CallbackDispatcher(this, context, deleteKind).invoke(it); true }
    }

    override fun bindItem(item: ArticleComment, position: Int) {
        binding.reply = item
        // The name and the text are joined by a full-width colon.
        text = item.nickname + "：" + item.content
    }
}
