package com.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.itemtype.ItemHolder
import com.itembinding.TypedItemBinding

/** A list adapter of one row type: [items] are shown in rows made and bound by [binding]. */
open class ItemAdapter(private val binding: TypedItemBinding<*>) : RecyclerView.Adapter<ItemHolder>() {
    /**
     * The items property exposes this list itself, so what it returns changes as items are set or
     * added.
     */
    private val list = ArrayList<Any?>()

    /** The items shown, in order. */
    val items: List<Any?> get() = list

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder = binding.createHolder(parent)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        binding.bind(holder, list[position])
    }

    /** Replaces the items without comparing them (every row is redrawn). */
    fun setItems(items: List<Any?>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    /** Adds [items] after the current ones. */
    fun addItems(items: List<Any?>) {
        // An empty list returns early, so no zero-length insert is notified.
        if (items.isEmpty()) return
        val start = list.size
        list.addAll(items)
        // Example: with 5 items and 3 added, rows 5 to 7 are notified as inserted.
        notifyItemRangeInserted(start, items.size)
    }

    /**
     * Swaps the contents without notifying. The caller must notify the adapter, or the list keeps
     * showing the old rows.
     */
    internal fun replaceAll(items: List<Any?>) {
        list.clear()
        list.addAll(items)
    }
}
