package com.shelf

import com.c.data.XuSimpleResult
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import retrofit2.Call
import java.io.File

/** The downloaded videos: the files in the app's "download" folder, newest first. */
class ShelfDownloadFragment : PagedListFragment<ListRow>() {
    override val retryCase = 25

    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>>? = null

    override fun localItems(): List<ListRow> =
        ShelfRows.files(requireContext().getExternalFilesDir(null)?.let { File(it, "download") })

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra
}
