package com.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rvtype.RowType

/**
 * The app's multi-type RecyclerView adapter: each item is shown by the first of [types] that
 * accepts it. [submit] replaces the list (with a diff), [append] adds a page.
 */
open class RowTypesAdapter(types: Array<out RowType>) : RecyclerView.Adapter<RowTypesAdapter.Holder>() {
    class Holder(view: View, @JvmField val type: RowType) : RecyclerView.ViewHolder(view)

    /**
     * Copied, so later changes to the given array do not change the types.
     */
    private val types: List<RowType> = types.toList()
    private val items = ArrayList<Any>()

    val currentItems: List<Any> get() = items

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The view type is the index of the first accepting type, so the order of types decides
        // which one wins. onCreateViewHolder maps the index back to the type.
        val index = types.indexOfFirst { it.accepts(item) }
        // An item that no type accepts fails here, with its class name in the message.
        check(index >= 0) { "No row type for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val type = types[viewType]
        return Holder(type.createView(parent), type)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.type.bind(holder.itemView, items[position], position)
    }

    fun getItem(position: Int): Any = items[position]

    /** Replaces the whole list, notifying only the rows that changed. */
    open fun submit(list: List<Any>) {
        // Takes a snapshot of the old items, so the diff compares it with list before items is
        // replaced.
        val old = ArrayList(items)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]
                val b = list[n]
                // Items of different classes are never the same row. Otherwise the row type
                // decides, or plain equality when no type accepts the item.
                if (a.javaClass != b.javaClass) return false
                return types.firstOrNull { it.accepts(a) }?.sameItem(a, b) ?: (a == b)
            }
            override fun areContentsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]
                val b = list[n]
                return types.firstOrNull { it.accepts(a) }?.sameContent(a, b) ?: (a == b)
            }
        })
        // The new items go in before dispatch, so the rows the diff notifies bind the new data.
        items.clear()
        items.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    /** Adds [list] after the current items. */
    open fun append(list: List<Any>) {
        if (list.isEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Removes the first item equal to [item]; true if one was removed. */
    fun remove(item: Any): Boolean {
        // Matched by equals, so only the first equal item is removed.
        val index = items.indexOf(item)
        if (index < 0) return false
        items.removeAt(index)
        notifyItemRemoved(index)
        return true
    }

    /** Replaces the item at [position] with [item] and redraws that row. */
    fun replace(position: Int, item: Any) {
        items[position] = item
        notifyItemChanged(position)
    }
}
