package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.net.ServiceFactory

/**
 * A short video (or an ad between them) of the short-video pages: what it plays, its cover, texts,
 * buttons and the viewer's like and favourite state and counts. [hideButtons] names the action
 * buttons ("like", "comment", "favor", "share", "report", "group", "clean") that this video hides.
 */
data class VideoDetail(
    val id: String = "",
    val channelId: String = "",
    val groupId: Long = 0,
    val siteId: String = "",
    val title: String = "",
    val summary: String = "",
    val playUrl: String = "",
    /** The length in seconds. */
    val duration: Int = 0,
    val isFree: Boolean = true,
    val isLoop: Boolean = true,
    @get:JvmName("coverImage")
    val imageStatic: StaticImage? = null,
    val isAd: Boolean = false,
    val isAdImage: Boolean = false,
    val adButtonName: String = "",
    val adButtonUrl: String = "",
    val hideButtons: List<String> = emptyList(),
    val vod: VideoVod? = null,
    val isLike: Boolean = false,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val isFavor: Boolean = false,
    val favorCount: Int = 0,
) {
    /** The cover (or the ad's image); an empty image when the server sent none. */
    fun getImageStatic(): StaticImage = imageStatic ?: StaticImage()

    /** The address the player opens: absolute as sent, a relative path on the server's address. */
    fun vPlayUrl(): String =
        if (playUrl.isEmpty() || playUrl.contains("://")) playUrl else ServiceFactory.baseUrl() + playUrl.trimStart('/')

    /**
     * Button texts for the like, comment and favourite counts, for example 15,000 as "1.5w" and
     * 9,999 as "9999".
     */
    fun getKLikeCount(): String = countText(likeCount)

    fun getKCommentCount(): String = countText(commentCount)

    fun getKFavorCount(): String = countText(favorCount)

    /** The comment count as shown under the comment button. */
    @get:JvmName("commentCountText")
    val kCommentCount: String
        get() = countText(commentCount)

    /**
     * Locale.ROOT keeps "." as the decimal mark so the ".0w" replace works in every locale: 12,345
     * gives "1.2w", 10,000 gives "1w" and 99,999 rounds to "10w".
     */
    companion object {
        /** A count as shown on a button: as is below 10,000, else in units of 10,000 ("1.2w"). */
        @JvmStatic
        fun countText(count: Int): String =
            if (count < 10000) count.toString()
            else String.format(java.util.Locale.ROOT, "%.1fw", count / 10000.0).replace(".0w", "w")
    }
}
