package com.calsato

import com.solrenix.film.video.ui.thread.ThreadVideoActivity

/** Plays the thread-video screen's page [position] (kind 11, posted once the pager has laid it out). */
class PositionRunnable(private val position: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val activity: ThreadVideoActivity) : Runnable {
    override fun run() {
        // The page is played only when the task runs, after the pager has laid it out.
        activity.playVideoAt(position)
    }
}
