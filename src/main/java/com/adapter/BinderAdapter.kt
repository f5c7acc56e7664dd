package com.adapter

import com.ZXu.nkP
import com.jb3.kMR

/** A multi-type list adapter over the given row types (the app's adapter, com.ZXu.nkP). */
open class BinderAdapter(binders: Array<out kMR>) : nkP(binders) {
    constructor(binders: List<kMR>) : this(binders.toTypedArray())
}
