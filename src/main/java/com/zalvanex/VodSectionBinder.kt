package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodSection row of the home feed. */
class VodSectionBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
