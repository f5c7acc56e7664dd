package com.dalrolor

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second tap within [INTERVAL_MS] (double taps on like, favour, ...). */
object ClickUtil {
    const val INTERVAL_MS = 500L

    @JvmStatic
    fun bind(view: View, listener: View.OnClickListener) {
        // Kept per view. Starting at -500 lets the first tap pass, since elapsedRealtime is never
        // negative.
        var last = -INTERVAL_MS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= INTERVAL_MS) {
                last = now
                listener.onClick(it)
            }
        }
    }
}
