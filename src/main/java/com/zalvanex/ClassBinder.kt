package com.zalvanex

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.rvtype.ViewRowType

/**
 * A row type whose row is a view class (built with its (Context) constructor, a
 * com.rvtype.BindableItemView that shows the item itself); [diff] tells list updates which rows
 * changed.
 */
class ClassBinder<T : Any>(itemClass: Class<T>, viewClass: Class<out View>, diff: DiffUtil.ItemCallback<T>) :
    ItemBinder(itemClass) {
    /**
     * All four row callbacks delegate to this one ViewRowType.
     */
    private val type = ViewRowType(itemClass, viewClass, diff)

    override fun createView(parent: ViewGroup): View = type.createView(parent)

    override fun bind(view: View, item: Any, position: Int) = type.bind(view, item, position)

    override fun sameItem(old: Any, new: Any) = type.sameItem(old, new)

    override fun sameContent(old: Any, new: Any) = type.sameContent(old, new)
}
