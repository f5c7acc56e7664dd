package com.calsato

import com.solrenix.film.video.ui.video.VideoDetailActivity

/** Plays page [position] of the short-video screen (posted once the pager has laid it out). */
class PositionTask(private val position: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val activity: VideoDetailActivity) : Runnable {
    /**
     * kind does not matter; the task always plays position.
     */
    override fun run() = activity.playVideoAt(position)
}
