/*
 * Wires the end view's two buttons to VideoCompleteClickListener, told apart by index 0 and 1. It
 * keeps the controller it is attached to, so those listeners can reach the player through this
 * view.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melmenix.VideoCompleteClickListener
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videoplayer.controller.ControlWrapper

/** The player's end view: replay, or leave full screen. */
open class XuVideoCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CompleteView(context, attrs, defStyleAttr) {
    /**
     * Null until the controller calls attach.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    init {
        // Init runs after the superclass constructor, whose layout holds both ids.
        findViewById<View>(R.id.iv_replay).setOnClickListener(VideoCompleteClickListener(this, 0))
        findViewById<View>(R.id.stop_fullscreen).setOnClickListener(VideoCompleteClickListener(this, 1))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
