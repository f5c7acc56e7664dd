package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod5 row of the home feed. */
class Vod5Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
