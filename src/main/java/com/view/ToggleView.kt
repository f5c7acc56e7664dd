package com.view

import android.content.Context
import android.view.View

/** A view with an active state (shown as selected). */
class ToggleView(context: Context) : View(context) {
    /**
     * Active is the selected state, so selector drawables follow it.
     */
    fun setActive(active: Boolean) { isSelected = active }
}
