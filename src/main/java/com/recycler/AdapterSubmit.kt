package com.recycler

import androidx.recyclerview.widget.RecyclerView
import com.adapter.RowTypesAdapter

/** Replaces the items of this list adapter with [list] (an adapter of the app's row types). */
fun RecyclerView.Adapter<*>.submit(list: List<*>) {
    (this as RowTypesAdapter).submit(list.filterNotNull())
}
