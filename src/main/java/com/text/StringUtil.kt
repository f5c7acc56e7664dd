package com.text

/** Text checks of the lists and forms. */
object StringUtil {
    /** True for null, "" and text of blanks only. */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isBlankText(text: String?): Boolean = text.isNullOrBlank()
}
