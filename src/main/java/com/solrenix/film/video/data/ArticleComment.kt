package com.solrenix.film.video.data

/** An article comment or reply: its id and whether this user may delete it. */
data class ArticleComment(val id: String = "", val canDeleteX: Boolean = false)
