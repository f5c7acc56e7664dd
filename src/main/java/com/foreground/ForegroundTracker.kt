package com.foreground

import android.app.Activity
import com.tracker.ActivityTracker

/** An ActivityTracker that also knows whether the app is in the foreground (an activity started). */
class ForegroundTracker(capacity: Int) : ActivityTracker(capacity) {
    private var started = 0

    val isForeground: Boolean
        get() = started > 0

    override fun onStarted(activity: Activity) {
        started++
    }

    override fun onStopped(activity: Activity) {
        // The guard keeps the count from going negative on a stop that had no matching start.
        if (started > 0) started--
    }
}
