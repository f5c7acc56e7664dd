package com.clicks

import android.view.View

/** Sets [action] as this view's click handler, dropping clicks within [intervalMs] of the last one run. */
fun View.throttleClick(intervalMs: Long, action: (View) -> Unit) {
    // Same as ClickThrottle.setOnClick; replaces any earlier click listener.
    ClickThrottle.setOnClick(this, intervalMs, action)
}
