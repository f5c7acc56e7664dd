package com.support

/** List helpers of the paged screens. */
object ListUtils {
    /** The rows of a page as the adapters take them. */
    @JvmStatic
    fun toItemList(items: List<*>?): List<Any> = items.orEmpty().filterNotNull()
}
