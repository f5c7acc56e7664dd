package com.activity

import android.app.Application
import com.tracker.ActivityTracker

/** Holds the process's activity tracker and what it was set up with. */
object ActivityTrackerHolder {
    @JvmStatic
    var tracker: ActivityTracker? = null

    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var callbacks: ActivityCallbackRegistry? = null

    /**
     * Decided by the application alone, so this is true even when no tracker or callbacks are set.
     */
    @JvmStatic
    fun isInitialized(): Boolean = application != null
}
