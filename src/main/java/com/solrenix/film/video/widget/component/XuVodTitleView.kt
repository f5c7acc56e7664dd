/*
 * Keeps the controller that attaches this title bar in a public field for other code to use; it
 * adds no views or listeners.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.controller.ControlWrapper

/** The VOD player's title bar (back leaves fullscreen). */
open class XuVodTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TitleView(context, attrs, defStyleAttr) {
    /**
     * Null until the controller calls attach.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
