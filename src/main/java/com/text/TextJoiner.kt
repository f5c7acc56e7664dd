package com.text

/** Joins texts for display, e.g. "id|title". */
object TextJoiner {
    @JvmStatic
    fun join(first: String?, separator: String, second: String?): String = first.orEmpty() + separator + second.orEmpty()
}
