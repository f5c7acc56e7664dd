package com.solrenix.film.video.data

/** An article of a community thread: its title and its body, in HTML. */
data class ThreadArticle(val id: String = "", val title: String = "", val content: String = "")
