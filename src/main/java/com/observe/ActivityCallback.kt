package com.observe

import android.app.Activity
import com.solrenix.film.video.ui.cast.VodCastActivity

/**
 * Callbacks into a screen, chosen by [kind]. 14: a cast state for VodCastActivity to show (a text).
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            // Kind 14 needs a VodCastActivity and a String event; anything else throws
            // ClassCastException.
            14 -> (activity as VodCastActivity).onCastEvent(event as String)
            else -> throw IllegalStateException("ActivityCallback kind $kind")
        }
    }
}
