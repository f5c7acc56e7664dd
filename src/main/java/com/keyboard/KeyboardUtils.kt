package com.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Showing and hiding the soft keyboard. */
object KeyboardUtils {
    /** Hides the soft keyboard that [view]'s window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Same as [hideKeyboard]. */
    @JvmStatic
    fun hide(view: View) = hideKeyboard(view)
}
