package com.b.rv.itemtype

/** A row view that shows an item by itself (the rows bound through itemViewBind). */
interface ItemView {
    fun bindItem(item: Any?)
}
