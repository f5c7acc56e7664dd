package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod7 row of the home feed. */
class Vod7Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
