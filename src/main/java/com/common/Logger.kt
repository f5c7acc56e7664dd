package com.common

import android.util.Log

/**
 * Debug log of the app's background work.
 */
object Logger {
    @JvmStatic
    fun log(message: String) {
        // Same "OoO" tag as the CommonUtils.enqueue failure logs.
        Log.d("OoO", message)
    }
}
