package com.b.bk

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The app's themed button (a plain AppCompat button; its look comes from the layout). */
class BKButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr)
