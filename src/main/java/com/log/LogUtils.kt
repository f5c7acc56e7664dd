package com.log

import android.util.Log
import android.view.View
import com.clicks.ClickThrottle
import com.app.AppContext

/** The app's debug log and small view helpers of the detail screens. */
object LogUtils {
    private const val TAG = "OoO"

    /** Logs a debug line. */
    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    /** The app's string [id]. */
    @JvmStatic
    fun string(id: Int): String = AppContext.get().getString(id)

    /** Sets [action] as [view]'s click handler, dropping clicks within [intervalMs] of the last one run. */
    @JvmStatic
    fun setThrottledClick(view: View, intervalMs: Long, action: (View) -> Any?) {
        ClickThrottle.setOnClick(view, intervalMs, action)
    }

    /**
     * Tag and message are joined with no separator; a null message logs as "null".
     */
    @JvmStatic
    fun logMessage(tag: String, message: String?) {
        Log.d(TAG, tag + message)
    }

    /**
     * Logs name and message with cause's stack trace at error level.
     */
    @JvmStatic
    fun logError(e: Throwable, name: String, message: String, cause: Throwable) {
        Log.e(TAG, "$name: $message", cause)
    }

    /**
     * Label first, then count: ("items: ", 3) logs "items: 3".
     */
    @JvmStatic
    fun logCount(count: Int, label: String) {
        Log.d(TAG, label + count)
    }
}
