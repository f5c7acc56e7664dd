package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodSection2 row of the home feed. */
class VodSection2Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
