/*
 * Shows a list of arbitrary values as padded text rows, one row per value, using its toString
 * text. Submitting a list replaces the whole list and redraws every row.
 */
package com.player

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the player's list dialog, one text row per item.
 */
class PlayerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?> = emptyList()
        private set

    fun submitList(list: List<Any?>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        // Converts 12dp to pixels; at density 2.0 this gives a padding of 24px on each side.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * A null item shows as the text "null", because toString is called on the nullable value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].toString()
    }
}
