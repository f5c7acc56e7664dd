package com.util

import android.util.Log

/** Debug logs of the player. */
object LogHelper {
    @JvmStatic
    fun debug(message: String) {
        // Filter logcat on the tag "FilmPlayer" to see only the player's messages.
        Log.d("FilmPlayer", message)
    }
}
