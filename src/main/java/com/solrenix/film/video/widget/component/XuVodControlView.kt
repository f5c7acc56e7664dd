package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melmenix.ControlViewClickListener
import com.melmenix.PlaybackHost
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.ControlWrapper

/** The VOD player's bottom control bar (DKPlayer's), which also keeps the chosen play speed. */
open class XuVodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VodControlView(context, attrs, defStyleAttr) {
    /** The play speed last chosen, 1 = normal. */
    var playSpeed = 1f
        /**
         * Changed only through setSpeed.
         */
        private set

    @JvmField
    var controlWrapper: ControlWrapper? = null

    /** The player screen told of the bar's clicks. */
    @JvmField
    var host: PlaybackHost? = null

    /**
     * Records the speed only; nothing here applies it to the player.
     */
    fun setSpeed(speed: Float) {
        playSpeed = speed
    }

    /** Adds the player screen's next, episodes and speed buttons; full screen follows the video's size. */
    fun addPlayerButtons() {
        // Kinds 0 next, 2 episodes, 3 speed; kind 4 below is full screen.
        addButton("下一集", ControlViewClickListener(this, 0))
        addButton("选集", ControlViewClickListener(this, 2))
        addButton("倍速", ControlViewClickListener(this, 3))
        // Replaces the full-screen click the parent bar set.
        findViewById<View>(R.id.fullscreen).setOnClickListener(ControlViewClickListener(this, 4))
    }

    protected fun addButton(label: String, action: OnClickListener): View {
        val bar = findViewById<LinearLayout>(R.id.bottom_container)
        // Text only, added with the bar's default layout params.
        val button = TextView(context).apply { text = label; setOnClickListener(action) }
        // Inserted before the bar's last child, the full-screen button, which stays last; buttons
        // appear in the order they are added.
        bar.addView(button, bar.childCount - 1)
        return button
    }

    override fun attach(controlWrapper: ControlWrapper) {
        // super.attach first, so VodControlView keeps its own wrapper too.
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }
}
