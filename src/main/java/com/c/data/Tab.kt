package com.c.data

/**
 * A tab of a tab bar: its title ([name]; on the main screen's bottom bar, its page's registry tag such as
 * "home" or "video"), the kind of page it opens and the channel behind it.
 */
data class Tab(
    val name: String = "",
    val type: String = "",
    val channelId: Int = 0
)
