/*
 * Sends the back button's click to ClickDispatcher with this view and kind 22. It keeps the
 * controller it is attached to, so that handler can reach the player.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.prinolix.detail.ClickDispatcher
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.controller.ControlWrapper

/** The live player's title bar (back leaves fullscreen: ClickDispatcher kind 22). */
open class XuLiveTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TitleView(context, attrs, defStyleAttr) {
    /**
     * Null until the controller calls attach.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    init {
        // The back id is the library's own, from TitleView's layout.
        findViewById<View>(xyz.doikki.videocontroller.R.id.back).setOnClickListener(ClickDispatcher(this, 22))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
