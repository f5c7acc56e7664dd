package com.solrenix.film.video.ui.thread

import androidx.appcompat.app.AppCompatActivity
import com.dialog.CommentInputDialog
import kotlin.reflect.KProperty

/** The comment list of a thread: back, reload and the comment input dialog. */
class ThreadCommentsActivity : AppCompatActivity() {
    @JvmField
    val `inputDialog$delegate`: Lazy<CommentInputDialog> = lazy { CommentInputDialog(this) }

    /** Loads the comments again: the screen is built anew. */
    fun loadData(refresh: Boolean) = recreate()

    companion object {
        @JvmField
        val `$$delegatedProperties` = arrayOf<KProperty<*>>()
    }
}
