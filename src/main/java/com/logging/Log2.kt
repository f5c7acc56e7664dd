package com.logging

import android.util.Log

/** The app's error log. */
object Log2 {
    private const val TAG = "App"

    @JvmStatic
    fun error(message: String, detail: String?) {
        Log.e(TAG, message + detail)
    }
}
