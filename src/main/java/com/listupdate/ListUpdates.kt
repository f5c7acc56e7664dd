package com.listupdate

import androidx.recyclerview.widget.DiffUtil
import com.adapter.ItemAdapter

/**
 * Shows [newItems] in place of the adapter's items, notifying only the rows that were added,
 * removed, moved or changed (items compare by equals, so data classes compare by content).
 */
fun ItemAdapter.smartUpdateItems(newItems: List<Any?>) {
    val old = ArrayList(items)
    val updated = ArrayList(newItems)
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = updated.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == updated[newPosition]
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = true
    })
    replaceAll(updated)
    diff.dispatchUpdatesTo(this)
}
