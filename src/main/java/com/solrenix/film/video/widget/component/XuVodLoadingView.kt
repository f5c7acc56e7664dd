package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videocontroller.component.PrepareView

/** The VOD player's loading layer; [showText]/[showSpinner] say which of its parts show (null: as set by the player). */
class XuVodLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PrepareView(context, attrs, defStyleAttr) {
    var showText: Boolean? = null
    var showSpinner: Boolean? = null

    /** The player controls, once attached (read by the retry/back clicks). */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
