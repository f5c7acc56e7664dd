package com.common

import com.rvtype.RowType

/** The row types of the home feed, registered at start-up (task "http"). */
object ItemTypes {
    /**
     * Plain ArrayList: it keeps the order of registration and does not refuse duplicates.
     */
    @JvmField
    val items: MutableList<RowType> = ArrayList()
}
