/*
 * Feeds the shared paged list: the tradeHistory request for a paging key, a row's title, subtitle
 * and extra text, and the entry screen to open on tap. Its retryCase, 22, differs from those of
 * the sibling lists (19, 20 and 21).
 */
package com.brilaria

import com.api.SbApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.solrenix.film.sb.ui.TradeResultActivity
import retrofit2.Call

/** The wallet's balance changes, page by page; a tap shows the entry in [TradeResultActivity]. */
class TradeHistoryFragment : PagedListFragment<ListRow>() {
    override val retryCase = 22

    /**
     * next is the paging key handed in by the base list, passed to the server unchanged.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(SbApi::class.java).tradeHistory(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) {
        TradeResultActivity.open(requireContext(), item)
    }
}
