package com.app.callbacks

import android.util.Log

/**
 * The app's debug log.
 */
object ResourceUtils {
    private const val TAG = "OoO"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
