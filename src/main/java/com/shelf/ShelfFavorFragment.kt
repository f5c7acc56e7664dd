package com.shelf

import com.api.ShelfApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import retrofit2.Call

/** The shelf's favourites; a tap opens the film or video. */
class ShelfFavorFragment : PagedListFragment<ListRow>() {
    /**
     * This page's retry case. Each shelf page uses its own value.
     */
    override val retryCase = 27

    /** Loads the favourites again from the first page. */
    fun reload() {
        // Passes true, as the other shelf pages do to load again from the start.
        loadData(true)
    }

    /**
     * Every page request builds the service again and passes next on unchanged.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>> =
        ServiceFactory.create(ShelfApi::class.java).favor(next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) = ShelfRows.open(requireContext(), item)
}
