package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodTopic row of the home feed. */
class VodTopicBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
