package com.app

/** App-wide request state: [failCount] counts the failed account requests in a row (a reply resets it). */
object AppState {
    @JvmField
    var failCount: Int = 0

    /** First-page loads that failed in a row; a loaded first page sets it back to 0. */
    @JvmField
    var loadFailCount = 0
}
