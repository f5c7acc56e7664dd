package com.logging

import android.util.Log

/** The app's error log. */
object Log2 {
    private const val TAG = "App"

    /** Logs a looked-up position under [label]. */
    @JvmStatic
    fun logIndex(index: Int, label: String) {
        Log.d(TAG, label + index)
    }

    @JvmStatic
    fun error(message: String, detail: String?) {
        Log.e(TAG, message + detail)
    }
}
