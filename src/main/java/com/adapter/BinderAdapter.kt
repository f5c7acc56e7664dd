package com.adapter

import com.ZXu.nkP
import com.rvtype.RowType

/** A multi-type list adapter over the given row types (the app's adapter, com.ZXu.nkP). */
open class BinderAdapter(binders: Array<out RowType>) : nkP(binders) {
    constructor(binders: List<RowType>) : this(binders.toTypedArray())
}
