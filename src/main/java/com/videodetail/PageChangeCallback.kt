package com.videodetail

import androidx.viewpager2.widget.ViewPager2
import com.solrenix.film.video.ui.video.VideoDetailActivity

/**
 * Page changes of the short-video pager: the video left behind has its progress recorded, the
 * screen switches to the selected one, and it plays once the pager has laid its page out.
 */
class PageChangeCallback(private val activity: VideoDetailActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Reselecting the page already playing does nothing.
        if (position == activity.currentPlayPosition) return
        val video = activity.videoList.getOrNull(position) ?: return
        activity.videoViewOrNull()?.let { player ->
            if (activity.currentPlayPosition >= 0) {
                activity.mViewModel.recordProgress((player.duration / 1000).toInt(), (player.currentPosition / 1000).toInt())
            }
        }
        activity.mViewModel.selectVideo(video.isFree, video.id, video.channelId)
        activity.mBinding.viewPager.post { activity.playVideoAt(position) }
    }
}
