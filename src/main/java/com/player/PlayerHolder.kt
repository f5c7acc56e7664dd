package com.player

import android.os.Handler
import android.os.Looper

/** Holds the player's main-thread [handler], on which its delayed tasks run. */
class PlayerHolder {
    /**
     * Tied to the main looper, so posted tasks run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
}
