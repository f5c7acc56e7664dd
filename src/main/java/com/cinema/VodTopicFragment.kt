package com.cinema

import android.net.Uri
import android.os.Bundle
import com.api.CinemaApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.outline.RouteHelper
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.router.Router
import retrofit2.Call

/** A topic tab: the film topics page by page; a tap opens the entry's address. */
class VodTopicFragment : PagedListFragment<ListRow>() {
    override val retryCase = 1

    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(CinemaApi::class.java).topics(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) {
        if (item.url.isEmpty()) return
        val uri = Uri.parse(item.url)
        Router.navigate(requireContext(), uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
    }
}
