package com.solrenix.film.video.data

/** An article comment or reply: its id, author and text, and whether this user may delete it. */
data class ArticleComment(
    val id: String = "",
    val nickname: String = "",
    val content: String = "",
    val canDeleteX: Boolean = false,
)
