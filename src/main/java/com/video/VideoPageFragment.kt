package com.video

import com.api.VideoApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.PageData
import com.paging.PagedListFragment
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailRoute
import retrofit2.Call

/** A page of the video tab: the short videos of one tag (argument "sub", "" for all); a tap opens the video. */
open class VideoPageFragment : PagedListFragment<VideoDetail>() {
    override val retryCase = 6

    /**
     * A missing "sub" argument asks for all videos, the same as "". next is passed on as the
     * paging base gives it.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<VideoDetail>>> =
        ServiceFactory.create(VideoApi::class.java).list(arguments?.getString("sub").orEmpty(), next)

    override fun titleOf(item: VideoDetail) = item.title

    override fun subtitleOf(item: VideoDetail) = item.summary

    override fun extraOf(item: VideoDetail) = item.getKLikeCount()

    override fun onItemClick(item: VideoDetail, position: Int) {
        // requireContext throws when detached, but a tap comes only while the fragment is
        // attached.
        VideoDetailRoute.open(requireContext(), item.id, item.groupId)
    }
}
