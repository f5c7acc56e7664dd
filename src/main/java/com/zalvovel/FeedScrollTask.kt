package com.zalvovel

/** Moves the feed's pager to [index] (posted after a page is added). */
class FeedScrollTask(private val feed: VideoFeedFragment, private val index: Int, @Suppress("unused") kind: Int) : Runnable {
    /**
     * Smooth scroll. getBinding throws if the feed's view is already gone.
     */
    override fun run() = feed.getBinding().viewPager.setCurrentItem(index, true)
}
