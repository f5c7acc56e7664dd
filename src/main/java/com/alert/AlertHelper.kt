package com.alert

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Simple message dialogs with up to two buttons. */
object AlertHelper {
    /** A builder of a dialog showing [message]. */
    @JvmStatic
    fun create(context: Context, message: String): Builder = Builder(context, message)

    class Builder(context: Context, message: String) {
        // The message is set at once, and the buttons are added to this same builder.
        private val builder = AlertDialog.Builder(context).setMessage(message)

        /** The confirming button, labelled [text]; [onClick] runs when it is pressed. */
        fun setPositive(text: String, onClick: (DialogInterface, Int) -> Unit): Builder {
            // After onClick runs, AlertDialog dismisses the dialog by itself.
            builder.setPositiveButton(text) { dialog, which -> onClick(dialog, which) }
            return this
        }

        /** The cancelling button, labelled [text]; [onClick] runs when it is pressed. */
        fun setNegative(text: String, onClick: (DialogInterface, Int) -> Unit): Builder {
            builder.setNegativeButton(text) { dialog, which -> onClick(dialog, which) }
            return this
        }

        // Creates the dialog without showing it, so the caller must show it.
        fun build(): Dialog = builder.create()
    }
}
