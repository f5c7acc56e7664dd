package com.detail

import com.melmenix.AdEndCallback
import com.melmenix.BitrateControlListener
import com.solrenix.film.video.ui.detail.VodDetailActivity

/** The VOD detail screen as the pre-roll ad's end callback (when the ad ends, the episode plays) and as its player bar's listener. */
class DetailAdCallback(@JvmField val activity: VodDetailActivity) : AdEndCallback, BitrateControlListener {
    /** The player bar's play-source buttons: the sources, as a side popup in landscape full screen. */
    fun onControlAction(fullScreen: Boolean, landscape: Boolean) = activity.onSourceClick(fullScreen && landscape)
}
