package com.ZXu

import com.rvtype.RowType

/** A [nkP] adapter with a single row type. */
class Ucu(type: RowType) : nkP(arrayOf(type))
