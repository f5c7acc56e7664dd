package com.app.callbacks

import android.util.Log
import com.solrenix.film.app.start.App

/** App-wide resource and log helpers. */
object ResourceUtils {
    private const val TAG = "App"

    /** The app's string [resId]. */
    @JvmStatic
    fun getString(resId: Int): String = App.instance.getString(resId)

    /** Logs [message] at debug level under the app's tag. */
    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    /** Logs [message] at info level under the app's tag. */
    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    /** [seconds] as "mm:ss". */
    @JvmStatic
    fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
