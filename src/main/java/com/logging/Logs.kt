package com.logging

import android.util.Log

/**
 * Debug log of values.
 */
object Logs {
    /** Logs [value] after the [label]. */
    @JvmStatic
    fun logValue(value: Int, label: String) {
        // Label first, no separator: ("count=", 5) logs "count=5".
        Log.d("OoO", label + value)
    }
}
