package com.solrenix.film.video.ui.thread

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

/** The detail screen of one thread comment and its replies. */
class ThreadCommentDetailActivity : AppCompatActivity() {
    /** Loads the comment again: the screen is built anew. */
    fun loadData(refresh: Boolean) = recreate()

    companion object {
        @JvmField
        val `$$delegatedProperties` = arrayOf<KProperty<*>>()
    }
}
