package com.zalvovel

import com.cinema.ClickDispatcher

/** The feed's retry: the feed retry of [ClickDispatcher] (kind 9), which shows loading and loads the first page again. */
class FeedRetryAction(private val feed: VideoFeedFragment, @Suppress("unused") kind: Int) : () -> Unit {
    /**
     * No view is passed because the retry is not tied to a tap.
     */
    override fun invoke() = ClickDispatcher(feed, 9).onClick(null)
}
