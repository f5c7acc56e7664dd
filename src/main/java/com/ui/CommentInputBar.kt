/*
 * Tracks whether focus is inside this row by listening to the window's global focus changes while
 * attached, and reports only the transitions to onFocusChange.
 */
package com.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * The input row of the comment sheet. [onFocusChange] is told whenever the focus moves into this bar (true)
 * or out of it (false).
 */
class CommentInputBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var onFocusChange: ((Boolean) -> Unit)? = null

    /**
     * The last reported state; it starts false, so the first focus that lands inside the bar
     * reports true.
     */
    private var focused = false

    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        val inside = newFocus != null && isDescendant(newFocus)
        // Only a change is reported, so focus moving between two children of the bar stays silent,
        // and cleared focus (null) counts as outside.
        if (inside != focused) {
            focused = inside
            onFocusChange?.invoke(inside)
        }
    }

    /**
     * Walks up the parents from view and stops at the first parent that is not a View.
     */
    private fun isDescendant(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === this) return true
            v = v.parent as? View
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    }

    override fun onDetachedFromWindow() {
        // Unregistered on detach to pair with onAttachedToWindow, so a detached bar gets no focus
        // events.
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        super.onDetachedFromWindow()
    }
}
