package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The input dialog of a thread's comment list. */
class CommentInputDialog(context: Context) : AppCompatDialog(context)
