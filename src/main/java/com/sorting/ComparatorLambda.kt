package com.sorting

import com.c.data.Announcement

/**
 * Orderings of the app's lists, chosen by [kind].
 * 11: announcements, newest start time first.
 */
class ComparatorLambda(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // b before a gives newest first; items of any other type throw ClassCastException.
        11 -> (b as Announcement).startTime.compareTo((a as Announcement).startTime)
        else -> throw IllegalStateException("ComparatorLambda kind $kind")
    }
}
