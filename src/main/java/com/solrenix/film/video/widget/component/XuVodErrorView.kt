package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videocontroller.component.ErrorView

/** The VOD player's error layer; [showHint]/[showRetry] say which of its parts show (null: as set by the player). */
class XuVodErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ErrorView(context, attrs, defStyleAttr) {
    var showHint: Boolean? = null
    var showRetry: Boolean? = null

    /** The player controls, once attached (read by the retry/back clicks). */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
