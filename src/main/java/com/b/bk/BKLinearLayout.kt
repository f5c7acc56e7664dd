package com.b.bk

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's LinearLayout for shaped (rounded, filled) containers such as the exit button. */
open class BKLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
