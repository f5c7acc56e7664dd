package com.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A short text in a bubble under a view, closed by a tap outside it or by [dismiss]. */
open class SimplePopup(context: Context, text: CharSequence) : PopupWindow(
    TextView(context).apply {
        this.text = text
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0xCC000000.toInt())
        setPadding(24, 12, 24, 12)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = true
    }

    /** Shows the bubble under [anchor], centred on it. */
    fun showUnder(anchor: View) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAsDropDown(anchor, (anchor.width - contentView.measuredWidth) / 2, 0, Gravity.START)
    }
}
