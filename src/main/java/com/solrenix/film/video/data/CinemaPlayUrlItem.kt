package com.solrenix.film.video.data

/** One play source of a live cinema: its stream [url] and whether it is the one playing. */
class CinemaPlayUrlItem(val url: String) {
    var selected: Boolean = false

    /**
     * toString returns the url, so views that print items show the stream address.
     */
    override fun toString() = url
}
