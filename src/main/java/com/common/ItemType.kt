package com.common

import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder

/** One row type of a multi-type list: the item class it shows, how its view is made and bound. */
interface ItemType {
    val itemClass: Class<*>

    fun createView(parent: ViewGroup): View

    fun bind(holder: ItemHolder, item: Any?)
}
