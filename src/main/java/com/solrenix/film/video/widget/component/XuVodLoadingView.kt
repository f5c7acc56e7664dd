/*
 * Shows a centred ProgressBar, hidden at first. As a control component it reacts only to
 * play-state changes, ignoring the controller's show and hide of controls. It keeps the wrapper it
 * is given on attach.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/** The VOD player's loading view: a spinner while the player prepares or buffers. */
open class XuVodLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Null until the controller calls attach.
     */
    @JvmField
    var controlWrapper: ControlWrapper? = null

    /** Which of its parts show (null: as set by the player). */
    var showText: Boolean? = null
    var showSpinner: Boolean? = null

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Hidden until a play state says otherwise.
        visibility = GONE
    }

    /**
     * IControlComponent has no attach body, so there is no super call to make.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    /**
     * Ignored, so the spinner stays while the controls hide.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Visible only while preparing or buffering; every other state, playing or error included,
        // hides it.
        visibility = if (playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING) VISIBLE else GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
