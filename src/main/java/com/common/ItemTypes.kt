package com.common

import com.jb3.kMR

/** The row types of the home feed, registered at start-up (task "http"). */
object ItemTypes {
    @JvmField
    val items: MutableList<kMR> = ArrayList()
}
