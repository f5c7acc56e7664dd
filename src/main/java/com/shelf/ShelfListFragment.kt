package com.shelf

import android.content.Context
import com.api.ShelfApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import retrofit2.Call

/**
 * One of the other shelf lists (argument "type", e.g. "subscribe"), loaded through [loadService];
 * a tap opens the entry.
 */
class ShelfListFragment : PagedListFragment<ListRow>() {
    /** The service that loads the list; null before the page is attached. */
    @JvmField
    var loadService: ShelfApi? = null

    override val retryCase = 29

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadService = ServiceFactory.create(ShelfApi::class.java)
    }

    fun getPageContext(): Context = requireContext()

    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>>? =
        loadService?.shelf(arguments?.getString("type").orEmpty(), next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) = ShelfRows.open(requireContext(), item)
}
