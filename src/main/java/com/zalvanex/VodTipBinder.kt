package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodTip row of the home feed. */
class VodTipBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
