package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * Dialog for replying to the comment [replyId]; [onSubmit] receives the text and that id.
 */
class ReplyDialog(
    context: Context,
    @JvmField val replyId: String,
    @JvmField val onSubmit: (String, String) -> Unit,
) : AppCompatDialog(context)
