package com.clicks

import android.os.SystemClock
import android.view.View

/** Click listeners that drop repeated clicks. */
object ClickThrottle {

    /**
     * Sets [view]'s click listener to [action], ignoring a click that comes less than
     * [intervalMs] after the last one that ran.
     */
    @JvmStatic
    fun setOnClick(view: View, intervalMs: Long, action: (View) -> Any?) {
        // Kept per call, so each view has its own throttle, and 0 means nothing has run yet.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // With 500 ms, clicks at 1000, 1300 and 1600 ms run the first and the last; 1300 is
            // dropped.
            if (lastClick == 0L || now - lastClick >= intervalMs) {
                lastClick = now
                action(it)
            }
        }
    }
}
