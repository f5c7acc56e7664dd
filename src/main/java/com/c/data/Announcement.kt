package com.c.data

/**
 * A notice from the server, shown to the user between [startTime] and [endTime] (milliseconds;
 * an [endTime] below 1 means no end), at most every [intervalHour] hours and at most
 * [displayCount] times (0 = no limit). [displayTotal] counts the showings so far on this device.
 */
data class Announcement(
    val id: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val linkUrl: String = "",
    val title: String = "",
    val subTitle: String = "",
    val content: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val intervalHour: Int = 0,
    val displayCount: Long = 0L,
    val displayTotal: Long = 0L,
)
