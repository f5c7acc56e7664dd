/*
 * Feeds the shared paged list: the tradeOrders request for a paging key, a row's title, subtitle
 * and extra text, and the order screen opened on tap. Its retryCase, 19, differs from those of the
 * sibling lists (20, 21 and 22).
 */
package com.brilaria

import com.api.SbApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.solrenix.film.sb.ui.TradeDetailActivity
import retrofit2.Call

/** Withdrawal orders of the wallet, page by page; a tap shows the order in [TradeDetailActivity]. */
class TradeListFragment : PagedListFragment<ListRow>() {
    override val retryCase = 19

    /**
     * next is the paging key handed in by the base list, passed to the server unchanged.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(SbApi::class.java).tradeOrders(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) {
        TradeDetailActivity.open(requireContext(), item)
    }
}
