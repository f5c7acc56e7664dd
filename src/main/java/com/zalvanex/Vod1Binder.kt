package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod1 row of the home feed. */
class Vod1Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
