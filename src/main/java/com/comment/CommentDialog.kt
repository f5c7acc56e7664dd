package com.comment

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The live screen's comment input dialog; [handler] takes what is sent. */
class CommentDialog(context: Context, @JvmField val handler: Any) : AppCompatDialog(context)
