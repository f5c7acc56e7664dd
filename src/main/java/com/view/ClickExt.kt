package com.view

import android.view.View
import com.clicks.ClickThrottle

/** Sets [action] as the click listener, dropping clicks within [intervalMs] of the last one. */
fun View.clickWithDebounce(intervalMs: Long, action: (View) -> Any?) {
    // The action's result is discarded; only the call matters.
    ClickThrottle.setOnClick(this, intervalMs) { action(it) }
}
