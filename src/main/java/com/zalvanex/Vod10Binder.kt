package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod10 row of the home feed. */
class Vod10Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
