package com.zalvanex

import com.rvtype.RowType

/** One row type of the app's multi-type lists (BinderAdapter): the items it shows and its rows. */
abstract class ItemBinder(itemClass: Class<*>) : RowType(itemClass)
