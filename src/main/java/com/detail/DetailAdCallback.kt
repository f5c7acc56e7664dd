package com.detail

import com.melmenix.AdEndCallback
import com.solrenix.film.video.ui.detail.VodDetailActivity

/** The VOD detail screen as the pre-roll ad's end callback: when the ad ends, the episode plays. */
class DetailAdCallback(@JvmField val activity: VodDetailActivity) : AdEndCallback
