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

    /** Logs a click on the ad slot [key]. */
    @JvmStatic
    fun logClick(key: String) {
        Log.i(TAG, "click $key")
    }

    /** Logs the user event [name]. */
    @JvmStatic
    fun logEvent(name: String) {
        Log.i(TAG, "event $name")
    }

    /** The rows of a page of topic items, in order (nulls dropped). */
    @JvmStatic
    fun convertItems(items: List<*>): List<Any> = items.filterNotNull()
}
