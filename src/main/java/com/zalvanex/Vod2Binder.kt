package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod2 row of the home feed. */
class Vod2Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
