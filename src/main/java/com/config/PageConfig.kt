package com.config

/** Paging of a list: the first [page] and the number of items a page holds ([size]). */
data class PageConfig(val page: Int, val size: Int)
