package com.adapter

import com.rvtype.ItemType

/** A list adapter of one row type. */
class ItemTypeAdapter(type: ItemType) : RowTypesAdapter(arrayOf(type))
