package com.jobs

import com.zalvovel.VideoFeedFragment

/** Work posted for a fragment; kind 15 brings the feed back to its first video after a refresh and plays it. */
class FragmentTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 15) return
        val feed = target as VideoFeedFragment
        feed.currentIndex = 0
        feed.getBinding().viewPager.setCurrentItem(0, false)
        feed.playingIndex = -1
        feed.play(0)
    }
}
