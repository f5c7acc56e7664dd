package com.app

import android.content.Context

/** The application context, for code that has none at hand. */
object AppContext {
    /**
     * Throws until the app's start has set AppHolder.application.
     */
    @JvmStatic
    fun get(): Context = AppHolder.application ?: throw IllegalStateException("application not set (AppHolder.application)")
}
