package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.ixleza.ClickDispatchLambda

/**
 * Asks the user to confirm [message]: "确定" runs [onConfirm] and closes, "取消" only closes.
 */
class ConfirmDialog(
    context: Context,
    message: CharSequence,
    val onConfirm: () -> Unit,
) : AppCompatDialog(context) {
    init {
        // The buttons appear in this order, cancel first, in a row aligned to the end.
        setMessageContent(message, "取消" to ClickDispatchLambda(this, 11), "确定" to ClickDispatchLambda(this, 8))
    }
}
