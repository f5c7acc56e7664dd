package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodRank row of the home feed. */
class VodRankBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
