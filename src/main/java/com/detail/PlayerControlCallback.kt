package com.detail

import com.melmenix.PlaybackHost
import com.solrenix.film.video.ui.detail.VodPlayerActivity

/** The full-screen VOD player screen as its control bar's host. */
class PlayerControlCallback(@JvmField val activity: VodPlayerActivity) : PlaybackHost
