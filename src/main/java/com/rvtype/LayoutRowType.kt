package com.rvtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A row type whose row is inflated from [layoutId]; [binder] gets the row view and the item to
 * show (setting its texts and click listeners).
 */
class LayoutRowType<T : Any>(
    itemClass: Class<T>,
    private val layoutId: Int,
    private val binder: (View, T) -> Unit,
) : RowType(itemClass) {
    /**
     * attachToRoot is false: the adapter attaches the row, and parent only supplies the layout
     * params.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View, item: Any, position: Int) {
        // Unchecked cast: an item of another class fails inside binder.
        binder(view, item as T)
    }
}
