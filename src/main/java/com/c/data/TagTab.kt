package com.c.data

/** A tag tab (ranking, year, tag pages); the id is passed on to the page it opens. */
data class TagTab(
    val id: String = "",
    val name: String = ""
)
