package com.solrenix.film.video.data

/** A viewer's review of a VOD: who wrote it, the text, and the score (0 to 100). */
data class VodMovieReviewItem(
    val id: String = "",
    val nickname: String = "",
    val content: String = "",
    val score: Int = 0
)
