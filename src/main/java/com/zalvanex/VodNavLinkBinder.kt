package com.zalvanex

import com.b.rv.itemtype.ItemHolder

/** Binds a VodNavLink row of the home feed. */
class VodNavLinkBinder(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int) : VodRowBinder(onClick, itemId)
