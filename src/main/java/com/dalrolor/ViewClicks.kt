package com.dalrolor

import android.view.View
import com.clicks.ClickThrottle

/** Sets [action] as the click listener, dropping clicks that come within [intervalMs] of the last one. */
fun View.setDebouncedClick(intervalMs: Long, action: (View) -> Unit) {
    // Java callers use ViewClicksKt.setDebouncedClick(view, intervalMs, action).
    ClickThrottle.setOnClick(this, intervalMs, action)
}
