package com.solrenix.film.video.data

/** A danmaku (bullet comment) on a VOD episode: its text, and the play second it shows at. */
data class VodDanmaku(
    val id: String = "",
    val content: String = "",
    val second: Int = 0
)
