package com.c.data

/**
 * What is sent to the server when a VOD is passed on to a TV (app/tvConnectPlay): the VOD, how far
 * it was watched (seconds, and the watched share in percent), the play source and episode, and the
 * TV code [content].
 */
data class VodTvLog(
    val movieId: String,
    val duration: Int,
    val progress: Int,
    val ratio: Int,
    val videoId: String,
    val siteId: String,
    val currentEpisode: Int,
    val aid: String,
    val partId: String,
    val content: String
)
