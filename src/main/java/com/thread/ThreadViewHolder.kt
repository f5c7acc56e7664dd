package com.thread

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of a thread list: the thread's title. */
class ThreadViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)
