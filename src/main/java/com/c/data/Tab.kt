package com.c.data

/** A channel tab of a tab bar: its title, the kind of page it opens and the channel behind it. */
data class Tab(
    val name: String = "",
    val type: String = "",
    val channelId: Int = 0
)
