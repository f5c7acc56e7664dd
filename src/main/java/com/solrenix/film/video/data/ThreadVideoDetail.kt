package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * A video of a community thread: a clip of [durationSecond] seconds from [startSecond] of its
 * video, its texts, and the film it links to ([vodDetailUrl], button label [buttonName]).
 */
data class ThreadVideoDetail(
    val id: String = "",
    val title: String = "",
    val summary: String = "",
    val playUrl: String = "",
    @get:JvmName("coverImage")
    val coverStatic: StaticImage? = null,
    val vodDetailUrl: String = "",
    val buttonName: String = "",
    val startSecond: Int = 0,
    val durationSecond: Int = 0,
) {
    /**
     * The getter of coverStatic is renamed coverImage on the JVM so that it does not clash with
     * this non-null getCoverStatic.
     */
    fun getCoverStatic(): StaticImage = coverStatic ?: StaticImage()
}
