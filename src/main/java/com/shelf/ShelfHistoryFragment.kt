/*
 * The shelf's watch history, loaded page by page from ShelfApi.history. Each tap goes to
 * ShelfRows.open.
 */
package com.shelf

import com.api.ShelfApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import retrofit2.Call

/** The shelf's watch history, newest first; a tap opens the film. */
class ShelfHistoryFragment : PagedListFragment<ListRow>() {
    override val retryCase = 24

    /**
     * The [next] value from the paging base class goes unchanged to the history call.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(ShelfApi::class.java).history(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) = ShelfRows.open(requireContext(), item)
}
