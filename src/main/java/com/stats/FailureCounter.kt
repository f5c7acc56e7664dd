package com.stats

/**
 * Counts of failed requests since the app started, by kind.
 */
object FailureCounter {
    /**
     * Volatile, so a count written on one thread is seen on others.
     */
    @Volatile
    var historyErrors: Int = 0

    @Volatile
    var payErrors: Int = 0
}
