/*
 * Holds weak references in creation order, so the list keeps no activity alive. All reads and
 * changes are synchronized on the list itself.
 */
package com.tracker

import android.app.Activity
import java.lang.ref.WeakReference

/** Keeps the most recent created activities, newest last, at most capacity of them. */
open class ActivityTracker(val capacity: Int) {
    private val activities = ArrayList<WeakReference<Activity>>()

    /**
     * Null when the list is empty or the newest activity has been collected.
     */
    val top: Activity?
        get() = synchronized(activities) { activities.lastOrNull()?.get() }

    open fun onCreated(activity: Activity) {
        synchronized(activities) {
            activities.add(WeakReference(activity))
            // With capacity 3, a fourth creation drops the oldest entry.
            while (activities.size > capacity) activities.removeAt(0)
        }
    }

    open fun onDestroyed(activity: Activity) {
        // Also removes entries whose activity has been collected.
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
    }

    open fun onStarted(activity: Activity) {}

    open fun onStopped(activity: Activity) {}
}
