package com.popup

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity

/** The app's full-window popup over [activity]: focusable, closed by a tap outside its content. */
open class AppPopupWindow(@JvmField val activity: FragmentActivity) :
    PopupWindow(activity, null, 0) {
    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
    }

    /** After a show: applies the popup's settings to its window. */
    fun afterShow() = update()
}
