package com.activity

import android.app.Application

/** The registry of the app's extra activity-lifecycle callbacks, bound to its application. */
class ActivityCallbackRegistry {
    /**
     * Null until an application is bound to it.
     */
    var application: Application? = null
}
