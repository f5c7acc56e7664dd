package com.zalvovel

/** The feed's retry: loads the first page again. */
class FeedRetryAction(private val feed: VideoFeedFragment, @Suppress("unused") kind: Int) : () -> Unit {
    override fun invoke() = feed.loadData(true)
}
