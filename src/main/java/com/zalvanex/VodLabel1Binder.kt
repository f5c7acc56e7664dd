package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodLabel1 row of the home feed. */
class VodLabel1Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
