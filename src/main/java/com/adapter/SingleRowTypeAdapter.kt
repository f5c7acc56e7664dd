package com.adapter

import com.rvtype.RowType

/** A [RowTypesAdapter] with a single row type. */
class SingleRowTypeAdapter(type: RowType) : RowTypesAdapter(arrayOf(type))
