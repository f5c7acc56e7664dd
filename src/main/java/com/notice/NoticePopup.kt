package com.notice

import android.content.Context
import android.widget.PopupWindow

/** The live screen's notice popup. */
class NoticePopup(context: Context) : PopupWindow(context) {
    fun close() = dismiss()
}
