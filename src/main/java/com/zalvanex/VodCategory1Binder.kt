package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodCategory1 row of the home feed. */
class VodCategory1Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
