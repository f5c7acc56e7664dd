package com.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * findActivity walks the ContextWrapper chain. The first Activity wins, and a context that is not
 * a wrapper ends the search.
 */
object ContextUtils {
    /** The activity [context] is or wraps, null when it wraps none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?
}
