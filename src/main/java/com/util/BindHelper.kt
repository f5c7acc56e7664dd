package com.util

import android.app.Activity
import com.bindings.BindingHelper

/** Drops what a screen bound for its lifetime (its view bindings) once it is destroyed. */
object BindHelper {
    @JvmStatic
    fun tryDeBind(activity: Activity) {
        // Call once the screen is destroyed. Its views must not be reached through these bindings
        // afterwards.
        BindingHelper.release(activity)
    }
}
