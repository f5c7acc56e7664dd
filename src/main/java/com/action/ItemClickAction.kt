package com.action

import com.cinema.CinemaSourcePopup
import com.cinema.SourceDialog

/** A source row's click: closes the popup (kind 17) or dialog (18) and hands the item to its listener. */
class ItemClickAction(private val target: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(holder: Any?, item: Any?) {
        // Any kind other than 17 is treated as a dialog, and the cast fails if target is not a
        // SourceDialog.
        if (kind == 17) {
            (target as CinemaSourcePopup).dismiss()
            target.listener.invoke(item)
        } else {
            (target as SourceDialog).dismiss()
            target.listener.invoke(item)
        }
    }
}
