/*
 * Forwards activity lifecycle events to whatever tracker ActivityTrackerHolder holds: created,
 * started, stopped and destroyed reach it, while resumed, paused and save-state are ignored.
 */
package com.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Builds the lifecycle callbacks that feed ActivityTrackerHolder.tracker. */
object ActivityCallbacks {
    /**
     * Each call returns a new callbacks object, and the tracker is read at every event. A tracker
     * set after registration is still used, and events are dropped while it is null.
     */
    @JvmStatic
    fun create(): Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityTrackerHolder.tracker?.onCreated(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            ActivityTrackerHolder.tracker?.onStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            ActivityTrackerHolder.tracker?.onStopped(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            ActivityTrackerHolder.tracker?.onDestroyed(activity)
        }
    }
}
