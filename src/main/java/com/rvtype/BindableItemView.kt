package com.rvtype

/** A row view of a [ViewRowType] row type: shows the item it is given. */
interface BindableItemView<T> {
    /**
     * position is the row's place as the binder passes it.
     */
    fun bindItem(item: T, position: Int)
}
