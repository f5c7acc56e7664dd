package com.solrenix.film.video.data

/**
 * A viewer's review of a VOD ([vodId]): who wrote it, the text, the score (0 to 100), its likes
 * ([liked] by the user), whether the user may delete it (their own), and its replies ([replies],
 * the first of [replyCount]); [vodTitle] comes with a review's detail.
 */
data class VodMovieReviewItem(
    val id: String = "",
    val vodId: String = "",
    val nickname: String = "",
    val content: String = "",
    val score: Int = 0,
    var liked: Boolean = false,
    var likeCount: Int = 0,
    val canDelete: Boolean = false,
    val replyCount: Int = 0,
    val replies: List<VodCommentReply> = emptyList(),
    val vodTitle: String = ""
)
