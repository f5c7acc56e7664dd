package com.app.callbacks

import android.util.Log
import com.app.api.ApiService
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.app.start.App

/** App-wide resource and log helpers. */
object ResourceUtils {
    /**
     * One tag for all these logs, shared with StartupLog.
     */
    private const val TAG = "App"

    /** The app's string [resId]. */
    @JvmStatic
    fun getString(resId: Int): String = App.instance.getString(resId)

    /** String [resId] of [context]. */
    @JvmStatic
    fun getString(context: android.content.Context, resId: Int): String = context.getString(resId)

    /**
     * After a login: nothing left to do, as saving the user's token already made the login-state
     * observer (AppInitAction 19, EventHandler 10) load the user's details again.
     */
    @JvmStatic
    fun refresh() {
    }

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

    /** Logs a click on the ad [key] and counts it on the server ([key] is the ad's stats click id, app/statsClickLog). */
    @JvmStatic
    fun logClick(key: String) {
        Log.i(TAG, "click $key")
        // An empty key is only logged. Otherwise the click is sent on the main scope and its
        // result is ignored.
        if (key.isNotEmpty()) Requests.subscribe(ServiceFactory.create(ApiService::class.java).getStatsClickLog(key), Requests.mainScope) {}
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
