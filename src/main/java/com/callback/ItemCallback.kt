package com.callback

import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity

/** A video picked in the short-video screen's lists (kind 3: the group sheet) opens in the screen. */
class ItemCallback(private val activity: VideoDetailActivity, private val kind: Int) : (VideoDetail) -> Unit {
    /**
     * kind does not change anything: every pick goes to onSelectVideo.
     */
    override fun invoke(video: VideoDetail) {
        activity.onSelectVideo(video)
    }
}
