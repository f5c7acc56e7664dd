package com.player

import android.view.ViewGroup
import xyz.doikki.videoplayer.player.VideoView

/** Readies the one shared short-video player for the next page. */
object PlayerSetup {
    /** Takes the player out of the page it was on, so that it can be put into the next one. */
    @JvmStatic
    fun prepare(videoView: VideoView) {
        (videoView.parent as? ViewGroup)?.removeView(videoView)
    }
}
