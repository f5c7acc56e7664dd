package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videocontroller.component.ErrorView

/** The live player's error layer, whose source list can be expanded. */
class XuLiveErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ErrorView(context, attrs, defStyleAttr) {
    /** Whether the source list is open. */
    var expanded = false

    /** The player controls, once attached (read by the retry/back clicks). */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
