package com.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.common.ItemTypes
import com.rvtype.RowType

/**
 * A list of mixed items, each shown by the first of [types] that takes it. Made without types,
 * it takes the row types the app registered at start-up (ItemTypes) and shows any text as a
 * plain text row.
 */
open class MultiTypeAdapter(types: Array<out RowType>) : RowTypesAdapter(types) {
    /**
     * TextRowType goes last, so a registered type that takes text wins over it. The registered
     * types are read once, when the adapter is made.
     */
    constructor() : this((ItemTypes.items + TextRowType).toTypedArray())

    /** A text item in a one-line text row. */
    object TextRowType : RowType(CharSequence::class.java) {
        // Not attached to the parent here, because RecyclerView attaches the row itself.
        override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)

        override fun bind(view: View, item: Any, position: Int) {
            (view as TextView).text = item as CharSequence
        }
    }
}
