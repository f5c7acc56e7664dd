package com.paging

/** One page of a list from the server; [next] is the cursor of the following page, "" on the last. */
data class PageData<T>(
    val items: List<T> = emptyList(),
    val next: String = "",
)
