package com.cinema

/** The topic tab's error-view retry (kinds 0 and 1 alike): loading, then the first page again. */
class VodTopicRetry(private val page: VodTopicFragment, private val kind: Int) : () -> Unit {
    /**
     * kind does not matter: both kinds run the topic tab's ClickDispatcher case 1.
     */
    override fun invoke() = ClickDispatcher(page, 1).onClick(null)
}
