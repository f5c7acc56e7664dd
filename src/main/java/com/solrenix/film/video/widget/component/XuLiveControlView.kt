/*
 * Adds a switch button to the live control bar and keeps a listener slot for the bar's events. The
 * button sends its click to ClickDispatcher with this view and kind 20.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.melmenix.EventMarker
import com.prinolix.detail.ClickDispatcher
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.LiveControlView

/**
 * The live player's control bar; [controlListener] is told of its control events: its switch button
 * (before the full-screen one) runs ClickDispatcher kind 20.
 */
open class XuLiveControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LiveControlView(context, attrs, defStyleAttr) {
    /**
     * Null until the screen sets it.
     */
    @JvmField
    var controlListener: EventMarker? = null

    @JvmField
    val switchButton = TextView(context).apply {
        setText(R.string.k_cinema_switch)
        // Opaque white, given as ARGB.
        setTextColor(0xFFFFFFFF.toInt())
        gravity = Gravity.CENTER
        // Padding is in pixels, not dp.
        setPadding(24, 0, 24, 0)
        setOnClickListener(ClickDispatcher(this@XuLiveControlView, 20))
    }

    init {
        val bar = findViewById<LinearLayout>(xyz.doikki.videocontroller.R.id.bottom_container)
        // Inserted at childCount - 1, so the new button lands before the last child. With three
        // children it goes in at index 2, and the old last child moves to 3.
        bar.addView(switchButton, bar.childCount - 1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }
}
