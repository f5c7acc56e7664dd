package com.brilaria

import com.api.SbApi
import com.c.data.XuSimpleResult
import com.loadstate.LoadState
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.solrenix.film.sb.ui.TradeResultActivity
import retrofit2.Call

/** Recharge records of the wallet, page by page; a tap shows the entry in [TradeResultActivity]. */
class TradeRecordsFragment : PagedListFragment<ListRow>() {
    /**
     * This list's retry case. The four wallet lists use 19, 20, 21 and 22, one each.
     */
    override val retryCase = 20

    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(SbApi::class.java).tradeRecords(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    /** No records: the empty state with the records' own text and image (UiCallback kind 5). */
    override fun showEmpty(state: LoadState) {
        // The default empty state goes up first, so the text and image that UiCallback kind 5 sets
        // on the layout replace it.
        state.showEmpty()
        UiCallback(5).invoke(state.layout)
    }

    /**
     * The whole row is passed on; the position is not used.
     */
    override fun onItemClick(item: ListRow, position: Int) {
        TradeResultActivity.open(requireContext(), item)
    }
}
