/*
 * The controller calls setProgress with the play position. That turns it into a whole second and
 * adds a text row for each danmaku of that second. add appends a sent one and shows it at once,
 * and shownSecond keeps one second from showing twice in a row. Every row goes through showLine,
 * which trims from the top.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.solrenix.film.video.data.VodDanmaku
import com.solrenix.film.video.data.VodDanmakuList
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * The danmaku over the VOD player (a control component of its controller): the episode's danmaku
 * ([setDanmakuList]) show at their play second, a line each, the last [MAX_LINES] kept.
 */
class XuVodDanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), IControlComponent {
    private var danmaku: List<VodDanmaku> = emptyList()
    /**
     * -1 means nothing shown yet, so second 0 still counts as new.
     */
    private var shownSecond = -1

    init {
        orientation = VERTICAL
    }

    fun setDanmakuList(list: VodDanmakuList) {
        danmaku = list.list
        // Reset, so the new list's danmaku at the current second show on the next progress call.
        shownSecond = -1
        removeAllViews()
    }

    /** A danmaku the user sent: kept and shown at once. */
    fun add(sent: VodDanmaku) {
        // Appended to the list, so a later return to that second shows it again.
        danmaku = danmaku + sent
        showLine(sent.content)
    }

    override fun setProgress(duration: Int, position: Int) {
        // Integer division: 2999 ms gives second 2, and 3000 ms gives second 3.
        val second = position / 1000
        // Progress comes often within one second; this stops a second's danmaku showing again.
        if (second == shownSecond) return
        shownSecond = second
        danmaku.filter { it.second == second }.forEach { showLine(it.content) }
    }

    private fun showLine(text: String) {
        addView(TextView(context).apply {
            this.text = text
            setTextColor(0xFFFFFFFF.toInt())
            setShadowLayer(2f, 1f, 1f, 0xFF000000.toInt())
            gravity = Gravity.START
        })
        // Drops the oldest rows first: a fifth line removes row 0, leaving four.
        while (childCount > MAX_LINES) removeViewAt(0)
    }

    /**
     * Not kept: the position arrives through setProgress.
     */
    override fun attach(controlWrapper: ControlWrapper) {}

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    companion object {
        const val MAX_LINES = 4
    }
}
