package com.c.ui.arch

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.c.data.LineItem

/**
 * Base of the app's screens, showing the layout [contentLayoutId].
 */
open class XuArchActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    /** What a click on a line in the line list does on this screen (nothing when null). */
    var onLineItemClick: ((LineItem) -> Unit)? = null
}
