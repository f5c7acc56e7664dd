package com.common

/** The row types of the home feed, registered at start-up (task "http"). */
object ItemTypes {
    @JvmField
    val items: MutableList<ItemType> = ArrayList()
}
