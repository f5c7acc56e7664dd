package com.detail

/** What a button of the TV-link explanation (TvTipDialog) does. */
fun interface TvTipAction {
    /**
     * Called on each press of the button it is bound to.
     */
    fun onAction()
}
