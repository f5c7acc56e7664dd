package com.app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

/** The "粘贴" (paste) bubble over a long-pressed code box; choosing it runs [onPaste]. */
class PastePopup(context: Context, private val anchor: View) :
    PopupWindow(TextView(context).apply { text = "粘贴"; setPadding(24, 16, 24, 16) }, WRAP_CONTENT, WRAP_CONTENT, true) {
    // When null, a tap only closes the bubble.
    var onPaste: (() -> Any)? = null

    init {
        // Paste runs before the bubble closes, so it runs even if dismiss has side effects.
        contentView.setOnClickListener { onPaste?.invoke(); dismiss() }
    }

    // Opens under the anchor's bottom-left corner.
    fun show() = showAsDropDown(anchor)
}
