package com.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.rvtype.RowType

/** A row type whose view is an instance of a view class (the ad rows), filled by the binder. */
class AdItemBinding(
    itemClass: Class<*>,
    val viewClass: Class<out View>,
    private val binder: (ItemHolder, Any?) -> Any?
) : RowType(itemClass) {
    /**
     * viewClass must have a public constructor taking only a Context, or reflection throws here.
     */
    override fun createView(parent: ViewGroup): View =
        viewClass.getConstructor(Context::class.java).newInstance(parent.context)

    override fun bind(view: View, item: Any, position: Int) {
        // A new holder wraps the view on every bind; position is not passed on.
        binder(ItemHolder(view), item)
    }
}
