package com.popups

import android.app.Dialog
import android.content.Context

/** A dialog with a close button (which dismisses it). */
open class CloseableDialog(context: Context) : Dialog(context)
