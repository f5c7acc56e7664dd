package com.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.b.rv.itemtype.ItemHolder
import com.rvtype.RowType

/** A row type whose view is inflated from a layout and filled by the binder. */
class ItemBinding(
    itemClass: Class<*>,
    @LayoutRes val layoutRes: Int,
    private val binder: (ItemHolder, Any?) -> Any?
) : RowType(itemClass) {
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    override fun bind(view: View, item: Any, position: Int) {
        // A new holder wraps the view on every bind; position is not passed on.
        binder(ItemHolder(view), item)
    }
}
