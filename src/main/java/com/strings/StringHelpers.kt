package com.strings

/**
 * lastSegment("a/b/c", '/') gives "c"; buildMessage appends to sb itself, so the caller's builder
 * keeps the text.
 */
object StringHelpers {
    /** The part of [text] after the last [separator], or all of it. */
    @JvmStatic
    fun lastSegment(text: String, separator: Char): String = text.substringAfterLast(separator)

    /** [sb] with [first] and [second] appended, as text. */
    @JvmStatic
    fun buildMessage(sb: StringBuilder, first: String, second: String): String = sb.append(first).append(second).toString()
}
