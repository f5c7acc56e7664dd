package com.listeners

import android.content.DialogInterface

/** The "cancel" button of a confirm dialog: closes it. [kind] tells the dialogs apart. */
class CancelListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
