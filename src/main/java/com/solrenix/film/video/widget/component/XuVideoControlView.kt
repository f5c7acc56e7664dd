/*
 * Adds a popup to the VOD control bar. It holds the popup's content view, the window built on it,
 * and the view the popup is placed against, all as public fields for other code to fill and show.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import xyz.doikki.videocontroller.component.VodControlView

/** The short-video player's control bar, with a popup shown above [anchorView]. */
open class XuVideoControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    VodControlView(context, attrs, defStyleAttr) {
    @JvmField
    val popupView: View = LinearLayout(context)

    /**
     * Passing true makes the window focusable while open.
     */
    @JvmField
    val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    /**
     * Defaults to the bar itself until set.
     */
    @JvmField
    var anchorView: View = this
}
