package com.solrenix.film.video.data

/** An article comment or reply: its id, author and text, whether this user may delete it, and a comment's replies. */
data class ArticleComment(
    val id: String = "",
    val nickname: String = "",
    val content: String = "",
    val canDeleteX: Boolean = false,
    val replies: List<ArticleComment> = emptyList(),
)
