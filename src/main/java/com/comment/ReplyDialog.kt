package com.comment

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The live screen's reply input dialog; [handler] takes what is sent. */
class ReplyDialog(context: Context, @JvmField val handler: Any) : AppCompatDialog(context)
