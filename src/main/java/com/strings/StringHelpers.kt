package com.strings

object StringHelpers {
    /** The part of [text] after the last [separator], or all of it. */
    @JvmStatic
    fun lastSegment(text: String, separator: Char): String = text.substringAfterLast(separator)
}
