package com.adapter

import androidx.recyclerview.widget.RecyclerView

/** Options of a [PagingRowTypesAdapter]: [spacing] is the spacing decoration added to its list. */
class PagingAdapterOptions {
    /**
     * Read only when the adapter is attached to a list, so set it before then.
     */
    @JvmField
    var spacing: RecyclerView.ItemDecoration? = null
}
