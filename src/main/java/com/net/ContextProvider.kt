package com.net

import android.app.Application

/** The app's own values for the game client: its appId (the package name). */
class ContextProvider(private val app: Application, val kind: Int) : () -> Map<String, String> {
    /**
     * A one-entry map, rebuilt on each call from the application's package name.
     */
    override fun invoke(): Map<String, String> = mapOf("appId" to app.packageName)
}
