package com.zalvovel

import androidx.fragment.app.FragmentActivity
import com.api.VideoApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.PageData
import com.paging.PagedListFragment
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailRoute
import retrofit2.Call

/** The short-video feed: the videos page by page (kept in [videoList]); a tap opens the video. */
class VideoFeedFragment : PagedListFragment<VideoDetail>() {
    /** The feed's videos, the same list the adapter shows. */
    @JvmField
    val videoList: MutableList<VideoDetail> = adapter.items

    /** The video and invite code of the last share request (CallbackDispatcher case 5). */
    var videoId = ""
    var inviteCode = ""

    override val retryCase = 9

    fun getHostActivity(): FragmentActivity = requireActivity()

    override fun request(next: String): Call<XuSimpleResult<PageData<VideoDetail>>> =
        ServiceFactory.create(VideoApi::class.java).feed(next)

    override fun titleOf(item: VideoDetail) = item.title

    override fun subtitleOf(item: VideoDetail) = item.summary

    override fun extraOf(item: VideoDetail) = item.getKLikeCount()

    override fun onItemClick(item: VideoDetail, position: Int) {
        VideoDetailRoute.open(requireContext(), item.id, item.groupId)
    }
}
