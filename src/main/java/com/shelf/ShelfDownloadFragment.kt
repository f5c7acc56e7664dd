/*
 * Lists downloaded videos built from the local download store, so no server call is made.
 */
package com.shelf

import android.net.Uri
import com.app.media.MediaHelper
import com.c.data.XuSimpleResult
import com.c.data.toVodDownloadTask
import com.cynoza.CompatUtils
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import retrofit2.Call

/**
 * The downloaded videos: one row per VOD with finished episode downloads (MediaHelper.getVodDownloads);
 * a tap opens its episodes (DownloadListActivity).
 */
class ShelfDownloadFragment : PagedListFragment<ListRow>() {
    override val retryCase = 25

    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>>? = null

    override fun localItems(): List<ListRow> {
        val context = requireContext()
        // A missing store or map gives an empty list, and entries that toVodDownloadTask turns
        // into null are dropped.
        val vods = CompatUtils.getDownloadStore(context)?.downloads?.values?.mapNotNull { toVodDownloadTask(it) }.orEmpty()
        // distinctBy keeps the first task of each VOD id.
        return vods.distinctBy { it.id }.mapNotNull { vod ->
            val episodes = MediaHelper.getVodDownloads(context, vod.id)
            val url = Uri.Builder().path("video/download_list").appendQueryParameter("id", vod.id).appendQueryParameter("title", vod.title)
            // A VOD with no finished episodes gets no row. For example, id "42", title "A" and 3
            // episodes give subtitle "3集" and the target "video/download_list?id=42&title=A".
            if (episodes.isEmpty()) null else ListRow(vod.id, vod.title, "${episodes.size}集", "", url.build().toString())
        }
    }

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) = ShelfRows.open(requireContext(), item)
}
