package com.solrenix.film.video.widget.controller

/**
 * The progress bar state of a thread (article) video: a position set while the bar is not shown
 * is kept and shown on the next [runPendingUpdate] (posted by TaskRunnable kind 10).
 */
class VideoThreadController {
    /** Shows a position (ms) of a duration (ms). */
    var onProgress: ((Long, Long) -> Unit)? = null

    /**
     * -1 marks nothing pending, as a real position is never negative.
     */
    private var pendingPosition = -1L
    private var pendingDuration = 0L

    /** Keeps [position] of [duration] to show on the next update. */
    fun setPendingProgress(position: Long, duration: Long) {
        pendingPosition = position
        pendingDuration = duration
    }

    companion object {
        /** Shows the kept position, if any, and clears it. */
        @JvmStatic
        fun runPendingUpdate(controller: VideoThreadController) {
            val position = controller.pendingPosition
            // Nothing kept: the update does nothing.
            if (position < 0) return
            // Cleared before the callback, so a position set from inside it is kept for the next
            // update, not lost.
            controller.pendingPosition = -1L
            controller.onProgress?.invoke(position, controller.pendingDuration)
        }
    }
}
