package com.text

import android.widget.EditText

/** Text of input views. */
object TextHelper {
    /** The text of [input] as typed (not trimmed). */
    @JvmStatic
    fun textOf(input: EditText): String = input.text?.toString().orEmpty()
}
