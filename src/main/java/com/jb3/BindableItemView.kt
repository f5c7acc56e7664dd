package com.jb3

/** A row view of a [Wv7] row type: shows the item it is given. */
interface BindableItemView<T> {
    fun bindItem(item: T, position: Int)
}
