package com.input

import android.widget.EditText

/** Text of input views. */
object InputText {
    /** The trimmed text of [input]. */
    @JvmStatic
    fun textOf(input: EditText): String = input.text?.toString()?.trim().orEmpty()
}
