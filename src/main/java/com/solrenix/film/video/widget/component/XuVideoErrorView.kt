/*
 * Sends a click on the error view's button to ClickDispatcher with kind 25. It keeps the attaching
 * controller, so that handler can reach the player.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.prinolix.detail.ClickDispatcher
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.controller.ControlWrapper

/** The short-video player's error view (a retry replays). */
open class XuVideoErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ErrorView(context, attrs, defStyleAttr) {
    /**
     * Null until the controller calls attach.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    init {
        // status_btn comes from the ErrorView layout, which the superclass constructor has already
        // built.
        findViewById<View>(R.id.status_btn).setOnClickListener(ClickDispatcher(this, 25))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
