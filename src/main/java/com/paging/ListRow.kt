package com.paging

/**
 * One row of the plain server lists (wallet orders and records, payout ways, shelf lists, games):
 * a title, a subtitle, a trailing note, and the route or web address it opens ("" for none).
 */
data class ListRow(
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val extra: String = "",
    val url: String = "",
)
