package com.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.ixleza.ClickDispatchLambda

/**
 * A message for the user, closed with its button. [rootView] is its content.
 */
class MessageDialog(context: Context, message: CharSequence) : AppCompatDialog(context) {
    /**
     * The content root, built once at construction, for MessageDialogBinding.bind to read.
     */
    @JvmField
    val rootView: View? = setMessageContent(message, "关闭" to ClickDispatchLambda(this, 13))
}
