package com.solrenix.film.video.data

/** One comment ([comment]) with its [replies], oldest first, and [url], the address of what it is on. */
data class CommentDetail<C, R>(val comment: C? = null, val replies: List<R> = emptyList(), val url: String = "")
