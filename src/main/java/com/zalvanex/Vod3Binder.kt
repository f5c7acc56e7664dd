package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod3 row of the home feed. */
class Vod3Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
