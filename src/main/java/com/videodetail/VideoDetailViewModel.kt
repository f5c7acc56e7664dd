package com.videodetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.api.VideoApi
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

    var videoId: String = ""

    var channelId: String = ""

    var isFree: Boolean = true

    /** Records that the current video was watched to [position] of [duration] seconds (nothing for an unknown length). */
    fun recordProgress(duration: Int, position: Int) {
        if (videoId.isEmpty() || duration <= 0) return
        val call = ServiceFactory.create(VideoApi::class.java).progress(videoId, duration, position.coerceIn(0, duration))
        Requests.subscribe(call, viewModelScope) { }
    }

    /** Switches the screen to another video. */
    fun selectVideo(isFree: Boolean, id: String, channelId: String) {
        this.isFree = isFree
        this.videoId = id
        this.channelId = channelId
    }
}
