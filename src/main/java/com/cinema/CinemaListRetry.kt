package com.cinema

/** The cinema tab's error-view retry (kinds 0 and 1 alike): loading, then the first page again. */
class CinemaListRetry(private val page: CinemaListFragment, private val kind: Int) : () -> Unit {
    /**
     * kind does not matter: both kinds run the cinema tab's ClickDispatcher case 0.
     */
    override fun invoke() = ClickDispatcher(page, 0).onClick(null)
}
