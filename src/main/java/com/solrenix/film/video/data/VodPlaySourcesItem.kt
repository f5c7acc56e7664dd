package com.solrenix.film.video.data

/**
 * A play source (site) of a VOD: its name, whether it needs a signed-in user, whether it only
 * plays in the server's region, its episodes, and whether it is the one in use ([selected]).
 */
data class VodPlaySourcesItem(
    val siteId: String = "",
    val name: String = "",
    val needLogin: Boolean = false,
    val regionLimited: Boolean = false,
    val episodes: List<VodEpisodeItem> = emptyList(),
    val selected: Boolean = false
)
