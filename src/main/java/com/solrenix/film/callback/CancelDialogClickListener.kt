package com.solrenix.film.callback

import android.content.DialogInterface

/** Cancel of a tip dialog: closes it. */
class CancelDialogClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Every button closes the dialog; kind does not change the outcome.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
