package com.videodetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.VideoApi
import com.c.data.VideoLoadLog
import com.net.Requests
import com.net.ServiceFactory

/**
 * The state of the short-video detail screen that outlives its views: the video shown ([videoId],
 * its channel and whether it is free), when the screen was last resumed ([pauseStart]), and the
 * recording of how far each video was watched.
 */
class VideoDetailViewModel : ViewModel() {
    /** The time (ms) the screen was last resumed. */
    var pauseStart: Long = 0

    @JvmField
    var videoId: String = ""

    @JvmField
    var channelId: String = ""

    var isFree: Boolean = true

    /** When the current video began to load (ms), 0 once its load log is built. */
    @JvmField
    var startPlayTime: Long = 0

    /** The way the pages were last swiped: "up" or "down". */
    @JvmField
    var scrollDirection = "down"

    companion object {
        /** The load log of video [id]: how long it took from [startPlayTime] to play ([ok]) or fail; null when no load is pending. */
        @JvmStatic
        fun buildLoadLog(vm: VideoDetailViewModel, id: String, channelId: String, ok: Boolean): VideoLoadLog? {
            // 0 means no load is pending, so each load is logged at most once.
            if (vm.startPlayTime == 0L) return null
            // Example: a load started at 1000 and ending at 3500 logs 2500 ms.
            val log = VideoLoadLog(id, channelId, ok, System.currentTimeMillis() - vm.startPlayTime)
            // Cleared so a later play or error of the same load builds no second log.
            vm.startPlayTime = 0
            return log
        }
    }

    /** Records that the current video was watched to [position] of [duration] seconds (nothing for an unknown length). */
    fun recordProgress(duration: Int, position: Int) {
        // With no video or an unknown length, nothing is sent.
        if (videoId.isEmpty() || duration <= 0) return
        // The position is clamped into the length: -5 of 120 sends 0, and 130 of 120 sends 120.
        val call = ServiceFactory.create(VideoApi::class.java).progress(videoId, duration, position.coerceIn(0, duration))
        // The reply is ignored.
        Requests.subscribe(call, viewModelScope) { }
    }

    /** Switches the screen to another video. */
    fun selectVideo(isFree: Boolean, id: String, channelId: String) {
        this.isFree = isFree
        this.videoId = id
        this.channelId = channelId
    }
}
