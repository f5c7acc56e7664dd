package com.ixleza

import com.c.data.LineItem

/**
 * A screen or view that reacts to a click on a line in the line list.
 */
interface LineItemCallbackHost {
    val onLineItemClick: ((LineItem) -> Unit)?
}
