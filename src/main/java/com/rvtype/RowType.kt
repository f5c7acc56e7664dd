package com.rvtype

import android.view.View
import android.view.ViewGroup

/**
 * One row type of the app's multi-type adapters ([com.adapter.RowTypesAdapter]): the items it takes, how it makes
 * a row view and binds an item to it, and how two items compare for list updates.
 */
abstract class RowType(@JvmField val itemClass: Class<*>) {
    /**
     * Subclass instances are accepted too, since isInstance matches them.
     */
    open fun accepts(item: Any): Boolean = itemClass.isInstance(item)

    abstract fun createView(parent: ViewGroup): View

    abstract fun bind(view: View, item: Any, position: Int)

    /**
     * Both checks default to equals; a row type can override sameItem to compare ids.
     */
    open fun sameItem(old: Any, new: Any): Boolean = old == new

    open fun sameContent(old: Any, new: Any): Boolean = old == new
}
