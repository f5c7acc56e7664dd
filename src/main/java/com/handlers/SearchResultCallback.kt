package com.handlers

import com.c.data.XuSimpleResult
import com.listupdate.smartUpdateItems
import com.paging.PageData
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * A page of search results: a user-started load ([needLoading]) replaces the list, a paging load
 * adds to it; [reset] (a new keyword) also marks the category tab of pageIndex (all) as selected again. The next page's
 * cursor is kept, and loading more stays on while the server has one and the page was full. A
 * reply with an error code fails the request (SearchFailureCallback shows it).
 */
class SearchResultCallback(
    private val needLoading: Boolean,
    private val activity: VodSearchActivity,
    private val reset: Boolean,
) : (XuSimpleResult<PageData<VodCommon>>) -> Unit {
    override fun invoke(result: XuSimpleResult<PageData<VodCommon>>) {
        // An error-code reply fails here. An empty message falls back to the code, e.g. "search
        // failed (500)".
        if (!result.isSuccess) throw IllegalStateException(result.message.ifEmpty { "search failed (${result.code})" })
        // A reply without data is treated as an empty page.
        val page = result.data ?: PageData()
        val adapter = activity.resultAdapter
        if (needLoading) {
            adapter.smartUpdateItems(page.items)
        } else {
            adapter.addItems(page.items)
        }
        adapter.cursor = page.next
        // More pages load only if a cursor came back and the page was full. E.g. with page size
        // 20, 14 items ends paging even when a cursor is present.
        adapter.setLoadEnabled(page.next.isNotEmpty() && page.items.size >= adapter.pager.config.size)
        if (reset) {
            @Suppress("UNCHECKED_CAST")
            val tabs = activity.tabAdapter.items as List<com.solrenix.film.video.data.VodSearchTab>
            activity.tabAdapter.smartUpdateItems(tabs.map { it.copy(selected = it.id == activity.pageIndex) })
        }
        val binding = activity.binding
        binding.viewState = 3
        // Read after the update, so after a paging load it reflects the whole list, not just this
        // page.
        binding.emptySearchResult = adapter.items.isEmpty()
    }
}
