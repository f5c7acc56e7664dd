package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod4 row of the home feed. */
class Vod4Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
