/*
 * Records the resumed activity through callbacks, which only take effect once registered with the
 * application; currentActivity reads it back. The weak reference lets a finished activity be
 * collected, so the getter can return null.
 */
package com.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the application and the activity currently resumed. */
object LifecycleHelper {
    @JvmStatic
    var application: Application? = null

    private var resumed: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = resumed?.get()

    @JvmField
    val callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Compared by identity, so a late pause of an older activity that arrives after a
            // newer one resumed does not clear the newer one.
            if (resumed?.get() === activity) resumed = null
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
