package com.adapter

import com.ZXu.nkP
import com.rvtype.ItemType

/** A list adapter of one row type. */
class ItemTypeAdapter(type: ItemType) : nkP(arrayOf(type))
