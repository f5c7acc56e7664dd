package com.common

import com.c.data.AnnouncementList

/**
 * The announcements kept for this run of the app.
 */
object AnnouncementStore {
    /**
     * Volatile so a list set on one thread shows on others; it starts empty.
     */
    @Volatile
    var announcements: AnnouncementList = AnnouncementList()
}
