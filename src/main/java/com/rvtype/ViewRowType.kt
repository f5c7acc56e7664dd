package com.rvtype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * A row type whose row is a custom view: [viewClass] is built with its (Context) constructor and,
 * being a [BindableItemView], shows each item; [diff] compares items of [itemClass].
 */
class ViewRowType<T : Any>(
    itemClass: Class<T>,
    private val viewClass: Class<out View>,
    private val diff: DiffUtil.ItemCallback<T>,
) : RowType(itemClass) {
    /**
     * viewClass needs a public constructor that takes a single Context; otherwise getConstructor
     * throws NoSuchMethodException.
     */
    override fun createView(parent: ViewGroup): View =
        viewClass.getConstructor(Context::class.java).newInstance(parent.context).apply {
            // A view built in code has no layout params, so the row gets full width and wraps its
            // height.
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View, item: Any, position: Int) {
        (view as BindableItemView<T>).bindItem(item as T, position)
    }

    /**
     * Unchecked casts: items of another class fail inside diff.
     */
    @Suppress("UNCHECKED_CAST")
    override fun sameItem(old: Any, new: Any): Boolean = diff.areItemsTheSame(old as T, new as T)

    @Suppress("UNCHECKED_CAST")
    override fun sameContent(old: Any, new: Any): Boolean = diff.areContentsTheSame(old as T, new as T)
}
