package com.app

/** Counters shared by the app's list screens. */
object AppState {
    /** First-page loads that failed in a row; a loaded first page sets it back to 0. */
    @JvmField
    var loadFailCount = 0
}
