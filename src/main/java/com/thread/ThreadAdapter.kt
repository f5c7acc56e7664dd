package com.thread

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.data.ThreadCommon

/** Lists community threads ([ThreadCommon] items) by title. */
class ThreadAdapter(val items: List<Any>) : RecyclerView.Adapter<ThreadViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ThreadViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        holder.titleView.text = (items[position] as? ThreadCommon)?.title
    }

    override fun getItemCount() = items.size
}
