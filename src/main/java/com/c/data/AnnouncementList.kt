package com.c.data

/**
 * The announcements kept on the device.
 */
data class AnnouncementList(val list: List<Announcement> = emptyList())
