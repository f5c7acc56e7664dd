/*
 * Adjusts the inherited control bar for this screen: the fullscreen button is hidden and the total
 * time label gets a 16dp right margin so it doesn't sit at the edge.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.AttrRes

import com.solrenix.film.video.R

import xyz.doikki.videoplayer.util.PlayerUtils

class VideoVodControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : XuVodControlView(context, attrs, defStyleAttr) {

    init {
        findViewById<View>(R.id.fullscreen).visibility = GONE
        (findViewById<View>(R.id.total_time).layoutParams as LinearLayout.LayoutParams).apply {
            rightMargin = PlayerUtils.dp2px(context, 16f)
        }
    }
}
