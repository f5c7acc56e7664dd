package com.text

/** Text checks of the lists and forms. */
object StringUtil {
    /** True for null and "". */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * Case matters unless ignoreCase is true.
     */
    @JvmStatic
    fun contains(text: String, part: String, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)

    @JvmStatic
    fun isBlankText(text: String?): Boolean = text.isNullOrBlank()

    /**
     * Blank means null, empty or only whitespace: "  " is blank but not empty.
     */
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
