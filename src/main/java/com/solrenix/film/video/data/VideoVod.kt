package com.solrenix.film.video.data

/** The film a short video links to: the route or web address it opens and the button's label ("" for the default). */
data class VideoVod(
    val url: String = "",
    val buttonName: String = "",
)
