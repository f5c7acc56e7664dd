package com.adapter

import androidx.annotation.LayoutRes
import com.b.rv.itemtype.ItemHolder
import com.rvtype.RowType
import com.prinolix.detail.ItemClickBinder
import com.rvtype.ItemType

/**
 * A row type for items of class [T], laid out from [layoutId] and bound by ItemClickBinder: the
 * layout's binding gets the item (variable 4, `item`); [onClick], when given, runs with the row's
 * holder and the item when the row is clicked.
 */
inline fun <reified T : Any> itemType(@LayoutRes layoutId: Int, noinline onClick: ((ItemHolder, T) -> Unit)? = null): RowType =
    ItemType(T::class.java, layoutId, ItemClickBinder(onClick, 4))
