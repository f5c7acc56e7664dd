package com.E9M

import androidx.recyclerview.widget.RecyclerView

/** Options of a paging adapter [nkP]: [kMR] is the spacing decoration added to its list. */
class gpz {
    @JvmField
    var kMR: RecyclerView.ItemDecoration? = null
}
