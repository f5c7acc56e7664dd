package com.common

import android.app.Application

/** The application, for code that has no context of its own; init() must follow setting it. */
object ApplicationHolder {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun init() {
        // Throws IllegalStateException when application is unset, and isInitialized stays false.
        checkNotNull(application) { "ApplicationHolder.application is not set" }
        isInitialized = true
    }
}
