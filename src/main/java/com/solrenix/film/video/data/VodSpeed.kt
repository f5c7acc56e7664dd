package com.solrenix.film.video.data

/**
 * A playback speed choice: the factor and its label.
 */
data class VodSpeed(val speed: Float = 1f, val name: String = "")
