package com.cinema

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Touches in the source popup: on the dim area (kind 0) a touch closes it; on the list (1) the list takes them. */
class PopupTouchListener(private val popup: CinemaSourcePopup, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // On the list the touch is not consumed, so the list scrolls and takes taps.
        if (kind != 0) return false
        // Every touch on the dim area is consumed, but only the first one of a gesture closes the
        // popup.
        if (event.action == MotionEvent.ACTION_DOWN) popup.dismiss()
        return true
    }
}
