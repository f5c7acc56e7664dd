package com.sbpage

import android.net.Uri
import com.api.SbApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.solrenix.film.sb.ui.PlayActivity
import retrofit2.Call

/** The game tab: the games page by page; a tap opens the game in [PlayActivity]. */
open class SbPageFragment : PagedListFragment<ListRow>() {
    override val retryCase = 12

    fun showLoading() {
        getLoadState().showLoading()
    }

    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(SbApi::class.java).games(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) {
        if (item.url.isNotEmpty()) PlayActivity.open(requireContext(), item.url, item.title)
    }
}
