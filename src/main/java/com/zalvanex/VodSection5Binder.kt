package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodSection5 row of the home feed. */
class VodSection5Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
