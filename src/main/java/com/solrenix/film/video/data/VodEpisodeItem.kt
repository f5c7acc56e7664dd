package com.solrenix.film.video.data

/**
 * An episode of a play source: its number from 1 ([index]), name, the ids the server knows it by
 * ([videoId], [aid] the album, [partId] the part), where it plays, and whether it is the one
 * playing ([selected]).
 */
data class VodEpisodeItem(
    val index: Int = 0,
    val name: String = "",
    val videoId: String = "",
    val aid: String = "",
    val partId: String = "",
    val url: String = "",
    val selected: Boolean = false
)
