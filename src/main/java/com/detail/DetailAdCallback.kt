package com.detail

import com.melmenix.AdEndCallback
import com.melmenix.BitrateControlListener
import com.solrenix.film.video.ui.detail.VodDetailActivity

/** The VOD detail screen as the pre-roll ad's end callback (when the ad ends, the episode plays) and as its player bar's listener. */
class DetailAdCallback(@JvmField val activity: VodDetailActivity) : AdEndCallback, BitrateControlListener {
    /** A player bar button with no action of its own: the player options. */
    fun onControlAction(fullScreen: Boolean, landscape: Boolean) = activity.onOptionClick(fullScreen && landscape)
}
