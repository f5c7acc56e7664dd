package com.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.ixleza.ClickDispatchLambda

/**
 * A notice for the user, closed with its button. [rootView] is its content.
 */
class NoticeDialog(context: Context, message: CharSequence) : AppCompatDialog(context) {
    /**
     * The content root, built once at construction, for NoticeDialogBinding.bind to read.
     */
    @JvmField
    val rootView: View? = setMessageContent(message, "知道了" to ClickDispatchLambda(this, 9))
}
