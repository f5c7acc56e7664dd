package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melmenix.BarrageToggleListener
import com.melmenix.BitrateControlListener
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.VideoView

/**
 * The VOD detail player's control bar: DKPlayer's bar plus the danmaku toggle ([barrageButton],
 * which shows or hides [barrageView]) and the danmaku input button; clicks go to [listener].
 */
class XuVodControlBitrateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    XuVodControlView(context, attrs, defStyleAttr) {
    @JvmField
    var controlWrapper: ControlWrapper? = null

    @JvmField
    var listener: BitrateControlListener? = null

    @JvmField
    var fullScreen = false

    @JvmField
    var landscape = false

    @JvmField
    val barrageButton: View = addButton("弹", BarrageToggleListener(this, 0))

    /** The danmaku area over the picture (set by the screen). */
    @JvmField
    var barrageView: View = this

    init {
        addButton("发弹幕", BarrageToggleListener(this, 1))
    }

    private fun addButton(label: String, action: BarrageToggleListener): View {
        val bar = findViewById<LinearLayout>(R.id.bottom_container)
        val button = TextView(context).apply { text = label; setOnClickListener { action.invoke(it) } }
        bar.addView(button, bar.childCount - 1)
        return button
    }

    override fun attach(controlWrapper: ControlWrapper) {
        super.attach(controlWrapper)
        this.controlWrapper = controlWrapper
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
        val size = controlWrapper?.videoSize
        landscape = size != null && size[0] > size[1]
    }
}
