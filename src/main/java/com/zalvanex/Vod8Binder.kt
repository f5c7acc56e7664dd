package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod8 row of the home feed. */
class Vod8Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
