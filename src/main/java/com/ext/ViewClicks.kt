package com.ext

import android.view.View
import com.clicks.ClickThrottle

/** Runs [action] on a click, dropping clicks within [intervalMs] of the last one run. */
fun View.onDebounceClick(intervalMs: Long, action: () -> Unit) {
    // Wraps the action to fit the throttle's listener. Any result is ignored.
    ClickThrottle.setOnClick(this, intervalMs) { action() }
}
