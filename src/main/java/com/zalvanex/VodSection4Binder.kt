package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodSection4 row of the home feed. */
class VodSection4Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
