package com.c.ui.arch

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.c.data.LineItem

/**
 * Base of the app's screens, showing the layout [contentLayoutId]. Once the layout is set,
 * [setupViews] sets the screen up; [refreshDetail] is the screen's reload of its data.
 */
open class XuArchActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    /** What a click on a line in the line list does on this screen (nothing when null). */
    var onLineItemClick: ((LineItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    /** Sets up the screen's views (after the layout is set). */
    open fun setupViews() {}

    /** Loads the screen's data again; [isNext] when it moves on to other data. */
    open fun refreshDetail(isNext: Boolean) {}
}
