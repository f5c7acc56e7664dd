package com.debug

import android.util.Log

/** Debug lines of the detail screens: a label and a value. */
object DebugLog {
    private const val TAG = "OoO.debug"

    @JvmStatic
    fun print(label: String, value: Any?) {
        // Label and value are joined as is; a null value prints "null".
        Log.d(TAG, label + value)
    }
}
