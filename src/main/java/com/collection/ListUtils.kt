package com.collection

/** List helpers for Java callers. */
object ListUtils {
    /** The item at [index] of [list], null when the index is outside it. */
    @JvmStatic
    fun <T> getItem(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
