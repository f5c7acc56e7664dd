package com.c.data

/** One page of a VOD tab pager block: its tab title and whether it opens selected. */
data class VodTabPageData(val title: String = "", val selected: Boolean = false)
