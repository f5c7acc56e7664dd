package com.clicks

import android.view.View

/**
 * Sets [action] as this view's click handler; the action receives the clicked view and its result
 * is ignored.
 */
fun View.setClickAction(action: (View) -> Any?) {
    // Replaces any earlier click listener on the view.
    setOnClickListener { action(it) }
}
