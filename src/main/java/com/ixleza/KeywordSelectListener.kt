package com.ixleza

/** A screen that searches a keyword chosen elsewhere (a route's `k`). */
interface KeywordSelectListener {
    fun onKeywordSelected(keyword: String)
}
