package com.rvtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.rvtype.RowType

/** A row type inflated from [layoutId] (with the layout's data binding made over the row); [onBind] gets the row's holder and item. */
class ItemType(itemClass: Class<*>, private val layoutId: Int, private val onBind: Function2<ItemHolder, Any?, *>) : RowType(itemClass) {
    /**
     * The binding is made once, when the view is created, not on every bind.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).also { com.binding.LayoutBindings.bind(layoutId, it) }

    override fun bind(view: View, item: Any, position: Int) {
        // A new holder wraps the view on each bind, and position is not passed on.
        onBind.invoke(ItemHolder(view), item)
    }
}
