package com.videodetail

import androidx.lifecycle.Lifecycle
import com.solrenix.film.video.ui.video.VideoDetailActivity
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Play states of the short-video player: a video that starts while the screen is not in front is
 * paused; a video that ends (not looping) moves the pager on to the next one, if any.
 */
class PlayStateListener(private val activity: VideoDetailActivity) : BaseVideoView.SimpleOnStateChangeListener() {
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> {
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) activity.videoViewOrNull()?.pause()
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                val next = activity.currentPlayPosition + 1
                if (next < activity.videoList.size) activity.mBinding.viewPager.setCurrentItem(next, true)
            }
        }
    }
}
