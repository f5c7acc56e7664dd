/*
 * Shows a paged, mixed-type list on LoadMoreAdapter: an item's view type is the index of the first
 * RowType accepting it, and that index picks the type that creates and binds its row. Cursors,
 * pages, errors and the load-more listener pass through to the base class.
 */
package com.adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.decoration.ItemSpacing
import com.rvtype.RowType
import com.paging.LoadMoreAdapter
import com.paging.LoadMoreState

/** A paged list of mixed items, each shown by the first of [types] that takes it, then the load-more footer. */
class MultiTypeAdapter(private val types: Array<out RowType>) : LoadMoreAdapter<Any>() {
    class Config {
        /** The space around rows, put on the list this adapter is set on. */
        @JvmField
        var itemSpacing: ItemSpacing? = null
    }

    @JvmField
    val config = Config()

    fun setOnLoadMoreListener(listener: () -> Any?) {
        loadMoreState.listener = LoadMoreState.OnLoadMoreListener { listener() }
    }

    fun setNextCursor(next: String?) = setNextKey(next)

    /**
     * Null entries of the page are dropped before it reaches submitPage.
     */
    fun submitItems(page: List<*>, hasMore: Boolean, refresh: Boolean) = submitPage(page.filterNotNull(), hasMore, refresh)

    fun showLoadError() = showLoadMoreError()

    override fun getItemType(position: Int) = types.indexOfFirst { it.accepts(items[position]) }

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemHolder(types[viewType].createView(parent))

    /**
     * holder.itemViewType is the index getItemType chose, so a row is bound by the same type that
     * created it.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) =
        types[holder.itemViewType].bind(holder.itemView, item, position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val spacing = config.itemSpacing ?: return
        // Walks backwards so each removal leaves the indexes still to visit unchanged. Every
        // earlier ItemSpacing, from any source, is removed so spacing is not applied twice.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is ItemSpacing) recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(spacing)
    }
}
