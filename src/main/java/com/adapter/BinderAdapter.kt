package com.adapter

import com.rvtype.RowType

/** A multi-type list adapter over the given row types (the app's adapter, [RowTypesAdapter]). */
open class BinderAdapter(binders: Array<out RowType>) : RowTypesAdapter(binders) {
    /**
     * Copies the list into an array, so later changes to the list do not change the adapter's
     * types.
     */
    constructor(binders: List<RowType>) : this(binders.toTypedArray())
}
