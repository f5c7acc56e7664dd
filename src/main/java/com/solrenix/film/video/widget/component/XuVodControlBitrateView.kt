package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melmenix.BarrageToggleListener
import com.melmenix.BitrateControlListener
import com.melmenix.BitrateViewClickListener
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.player.VideoView

/**
 * The VOD detail player's control bar: DKPlayer's bar plus the danmaku toggle ([barrageButton],
 * which shows or hides [barrageView]) and the danmaku input button; clicks go to [listener].
 */
class XuVodControlBitrateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    XuVodControlView(context, attrs, defStyleAttr) {
    /**
     * Null when nobody listens.
     */
    @JvmField
    var listener: BitrateControlListener? = null

    @JvmField
    var fullScreen = false

    @JvmField
    var landscape = false

    /**
     * These initializers run after the parent constructor inflated the bar, so addButton finds it.
     * Each button goes in before the full-screen button, in declaration order and then the init
     * block's order.
     */
    @JvmField
    val barrageButton: View = addButton("弹") { BarrageToggleListener(this, 0).invoke(it) }

    /** The episode and speed lists' buttons. */
    @JvmField
    val episodeButton: View = addButton("选集", BitrateViewClickListener(this, 2))
    @JvmField
    val speedButton: View = addButton("倍速", BitrateViewClickListener(this, 3))

    /** The play sources' button, one outside full screen and one in it (the same click). */
    @JvmField
    val sourceButton: View = addButton("线路", BitrateViewClickListener(this, 4))
    /**
     * Shown only in full screen, where sourceButton is hidden.
     */
    @JvmField
    val fullSourceButton: View = addButton("线路", BitrateViewClickListener(this, 5))

    /** The danmaku area over the picture (set by the screen). */
    @JvmField
    var barrageView: View = this

    init {
        addButton("发弹幕") { BarrageToggleListener(this, 1).invoke(it) }
        addButton("下一集", BitrateViewClickListener(this, 0))
        addButton("更多", BitrateViewClickListener(this, 1))
        // Replaces the full-screen click the parent bar set; kind 6.
        findViewById<View>(R.id.fullscreen).setOnClickListener(BitrateViewClickListener(this, 6))
        // Hidden at first; onPlayerStateChanged then keeps exactly one of the two source buttons
        // shown.
        fullSourceButton.visibility = GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
        val size = controlWrapper?.videoSize
        // videoSize is width then height, so wider than tall counts as landscape; false while
        // there is no size.
        landscape = size != null && size[0] > size[1]
        sourceButton.visibility = if (fullScreen) GONE else VISIBLE
        fullSourceButton.visibility = if (fullScreen) VISIBLE else GONE
    }
}
