package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.component.VodControlView

/** The VOD player's bottom control bar (DKPlayer's), which also keeps the chosen play speed. */
open class XuVodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VodControlView(context, attrs, defStyleAttr) {
    /** The play speed last chosen, 1 = normal. */
    var playSpeed = 1f
        private set

    fun setSpeed(speed: Float) {
        playSpeed = speed
    }
}
