package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodTopic2 row of the home feed. */
class VodTopic2Binder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
