package com.c.data

/** One tab of the main screen's bottom bar; [name] is its page's registry tag ("home", "video", ...). */
data class Tab(val name: String)
