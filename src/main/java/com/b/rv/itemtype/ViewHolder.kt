package com.b.rv.itemtype

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The list library's view holder: a row's view, created by the row's item type. */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
