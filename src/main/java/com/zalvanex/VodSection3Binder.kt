package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodSection3 row of the home feed. */
class VodSection3Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
