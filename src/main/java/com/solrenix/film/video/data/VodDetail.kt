package com.solrenix.film.video.data

/**
 * A VOD's details (vod/detail): its title and summary, its play sources with their episodes,
 * reviews, whether the user keeps it as a favourite or is subscribed to its new episodes, and the
 * text shown when a source only plays in the server's region.
 */
data class VodDetail(
    val id: String = "",
    val title: String = "",
    val summary: String = "",
    val sources: List<VodPlaySourcesItem> = emptyList(),
    val reviews: List<VodMovieReviewItem> = emptyList(),
    val favorite: Boolean = false,
    val subscribed: Boolean = false,
    val regionLimitTip: String = "",
    /** The TV codes the user has passed this VOD on to (TV link). */
    val tvCodes: List<String> = emptyList()
)
