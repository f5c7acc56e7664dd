package com.solrenix.film.callback

import android.content.DialogInterface

/** The "cancel" button of a confirm dialog: closes it. [kind] tells the dialogs apart. */
class CancelClickHandler(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every button closes the dialog; kind does not change the outcome.
        dialog.dismiss()
    }
}
