package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod6 row of the home feed. */
class Vod6Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
