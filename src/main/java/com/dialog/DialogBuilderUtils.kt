package com.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** Builds the app's plain message dialogs with a confirm and a cancel button. */
object DialogBuilderUtils {
    @JvmStatic
    fun create(context: Context, message: String): Builder = Builder(AlertDialog.Builder(context).setMessage(message))

    class Builder(private val builder: AlertDialog.Builder) {
        fun positive(text: String, listener: DialogInterface.OnClickListener) {
            builder.setPositiveButton(text, listener)
        }

        fun negative(text: String, listener: DialogInterface.OnClickListener) {
            builder.setNegativeButton(text, listener)
        }

        fun show() {
            builder.show()
        }
    }
}
