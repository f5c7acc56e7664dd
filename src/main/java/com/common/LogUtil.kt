package com.common

import android.util.Log

/** Debug logs of the video screens. */
object LogUtil {
    @JvmStatic
    fun d(message: String) {
        // Fixed tag "Film": filter logcat by it to see these messages.
        Log.d("Film", message)
    }
}
