package com.user

import java.util.concurrent.ConcurrentHashMap

/** Context values of the app's reports (the video being watched, the user), logged as they are set. */
class Tracker {
    private val values = ConcurrentHashMap<String, String>()

    fun putAll(entries: Map<String, String>) {
        // Values under the same key are replaced, and the whole map is logged, not just the new
        // entries.
        values.putAll(entries)
        android.util.Log.d("Tracker", values.toString())
    }

    companion object {
        @JvmStatic
        val instance = Tracker()
    }
}
