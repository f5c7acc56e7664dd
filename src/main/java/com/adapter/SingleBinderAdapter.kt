package com.adapter

import com.zalvanex.ClassBinder

/** A list of one row type. */
class SingleBinderAdapter(binder: ClassBinder<*>) : BinderAdapter(arrayOf(binder))
