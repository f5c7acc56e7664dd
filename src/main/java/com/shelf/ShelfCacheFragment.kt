package com.shelf

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import retrofit2.Call
import java.io.File

/** The cached video files: the app's "video" cache folder, newest first. */
class ShelfCacheFragment : PagedListFragment<ListRow>() {
    /**
     * This page's retry case. Each shelf page uses its own value, from 24 to 29.
     */
    override val retryCase = 28

    /** Reads the cache folder again. */
    fun reload() {
        // Passes true, as the other shelf pages do to load again from the start.
        loadData(true)
    }

    /**
     * No call is made; the rows come from localItems.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>>? = null

    /**
     * A missing "video" folder gives an empty list rather than an error.
     */
    override fun localItems(): List<ListRow> = ShelfRows.files(File(requireContext().cacheDir, "video"))

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra
}
