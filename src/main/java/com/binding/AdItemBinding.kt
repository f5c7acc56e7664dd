package com.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.common.ItemType

/** A row type whose view is an instance of a view class (the ad rows), filled by the binder. */
class AdItemBinding(
    override val itemClass: Class<*>,
    val viewClass: Class<out View>,
    private val binder: (ItemHolder, Any?) -> Any?
) : ItemType {
    override fun createView(parent: ViewGroup): View =
        viewClass.getConstructor(Context::class.java).newInstance(parent.context)

    override fun bind(holder: ItemHolder, item: Any?) {
        binder(holder, item)
    }
}
