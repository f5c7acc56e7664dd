package com.validate

import android.util.Patterns

/** Checks of form input. */
object Validator {
    /**
     * The whole text must match, so surrounding spaces or extra text fail.
     */
    @JvmStatic
    fun isEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
