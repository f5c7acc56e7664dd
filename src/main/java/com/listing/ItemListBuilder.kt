package com.listing

/** Builds the list a panel shows: a fixed copy of its items. */
class ItemListBuilder {
    fun build(items: List<Any?>): List<Any?> = items.toList()
}
