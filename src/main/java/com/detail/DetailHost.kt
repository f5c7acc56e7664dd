package com.detail

import android.app.Dialog

/**
 * The screen that the TV-link dialogs are shown over (the VOD detail screen, with its player):
 * told when one shows and when it closes, and whether it closed without the VOD going to a TV.
 */
interface DetailHost {
    /**
     * The dialog passed is the one shown, so a host can match it against the close call.
     */
    fun onDetailDialogShown(dialog: Dialog)

    /** [cancelled]: closed without a choice (the VOD stays here); false: it went on to the TV. */
    fun onDetailDialogClosed(dialog: Dialog, cancelled: Boolean)
}
