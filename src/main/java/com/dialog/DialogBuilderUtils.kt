package com.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** Builds the app's plain message dialogs with a confirm and a cancel button. */
object DialogBuilderUtils {
    @JvmStatic
    fun create(context: Context, message: String): Builder = Builder(AlertDialog.Builder(context).setMessage(message))

    @JvmStatic
    fun createDialog(context: Context, message: String): Builder = create(context, message)

    class Builder(private val builder: AlertDialog.Builder) {
        fun positive(text: String, listener: DialogInterface.OnClickListener) {
            builder.setPositiveButton(text, listener)
        }

        fun negative(text: String, listener: DialogInterface.OnClickListener) {
            builder.setNegativeButton(text, listener)
        }

        // Same as positive. Both return Unit, so the calls cannot be chained.
        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) = positive(text, listener)

        // Same as negative, and it also returns nothing to chain.
        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) = negative(text, listener)

        fun create(): AlertDialog = builder.create()

        // Builds and shows the dialog but returns no handle. Use create to keep one.
        fun show() {
            builder.show()
        }
    }

    /** The path of [uri], which keys its image in the memory cache. */
    @JvmStatic
    fun getUriPath(uri: android.net.Uri): String? = uri.path
}
