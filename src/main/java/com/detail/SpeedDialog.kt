package com.detail

import com.speed.SpeedOptions
import com.solrenix.film.video.ui.detail.VodDetailActivity

/** The VOD player's speed choice as a dialog (outside landscape full screen). */
class SpeedDialog(private val activity: VodDetailActivity) {
    fun showDialog() {
        val speeds = SpeedOptions.speeds()
        val current = speeds.indexOfFirst { it.speed == activity.controlBar.playSpeed }
        VodOptionDialog(activity, "倍速", speeds.map { it.name }, current) { activity.setSpeed(speeds[it].speed) }.show()
    }
}
