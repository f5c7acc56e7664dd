package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a Vod9 row of the home feed. */
class Vod9Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
