package com.c.data

/** How loading short video [videoId] went: [success], after [loadTime] ms. */
data class VideoLoadLog(val videoId: String, val channelId: String, val success: Boolean, val loadTime: Long)
