/*
 * Each row is a plain TextView built in code, with one click handler attached per holder.
 */
package com.thread

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.data.ThreadCommon

/** Lists community threads ([ThreadCommon] items) by title; a tap opens the thread's url (ClickHandler kind 22). */
class ThreadAdapter(val items: List<Any>) : RecyclerView.Adapter<ThreadViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadViewHolder {
        val holder = ThreadViewHolder(TextView(parent.context))
        val click = ClickHandler(this, holder, 22)
        holder.itemView.setOnClickListener { click(it) }
        return holder
    }

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        // Items that are not ThreadCommon bind a null title, which the TextView shows as empty
        // text.
        holder.titleView.text = (items[position] as? ThreadCommon)?.title
    }

    override fun getItemCount() = items.size
}
