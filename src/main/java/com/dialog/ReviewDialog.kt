package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * Dialog for writing a review; [onSubmit] receives the text and the rating (0-100).
 */
class ReviewDialog(
    context: Context,
    @JvmField val onSubmit: (String, Int) -> Unit,
) : AppCompatDialog(context)
