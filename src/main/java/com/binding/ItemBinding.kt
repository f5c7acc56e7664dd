package com.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.b.rv.itemtype.ItemHolder
import com.common.ItemType

/** A row type whose view is inflated from a layout and filled by the binder. */
class ItemBinding(
    override val itemClass: Class<*>,
    @LayoutRes val layoutRes: Int,
    private val binder: (ItemHolder, Any?) -> Any?
) : ItemType {
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    override fun bind(holder: ItemHolder, item: Any?) {
        binder(holder, item)
    }
}
