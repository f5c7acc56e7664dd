package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodHot1 row of the home feed. */
class VodHot1Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
