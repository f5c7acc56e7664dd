/*
 * Feeds the shared paged list: the tradeWays request for a paging key, a row's title, subtitle and
 * extra text, and the account screen opened on tap. Its retryCase, 21, differs from those of the
 * sibling lists (19, 20 and 22).
 */
package com.brilaria

import com.api.SbApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.solrenix.film.sb.ui.TradeWayDetailActivity
import retrofit2.Call

/** The wallet's payout accounts (bank cards, USDT/TRX addresses); a tap shows the account. */
class TradeWaysFragment : PagedListFragment<ListRow>() {
    override val retryCase = 21

    /**
     * next is the paging key handed in by the base list, passed to the server unchanged.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(SbApi::class.java).tradeWays(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) {
        TradeWayDetailActivity.open(requireContext(), item)
    }
}
