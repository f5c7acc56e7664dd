package com.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cinema.ClickDispatcher
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView

/**
 * A paged list adapter: the items of the pages loaded so far, then a footer line
 * ([SbLoadMoreLineView]) that shows the load-more state. Binding the footer while more pages exist
 * loads the next one; a tap on the footer loads it again after an error.
 */
abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: MutableList<T> = ArrayList()

    @JvmField
    val loadMoreState = LoadMoreState()

    /** The cursor of the next page ("" when the last page is loaded). */
    @JvmField
    var nextKey: String = ""

    /** The footer's state: [FOOTER_LOADING], [FOOTER_IDLE], [FOOTER_END] or [FOOTER_ERROR]. */
    var footerState: Int = FOOTER_END
        /**
         * Only submitPage and updateFooter change it, so the footer's drawn state stays in step.
         */
        private set

    private var loadMoreEnabled = false

    fun setNextKey(key: String?) {
        // null is stored as "", which counts as no further page.
        nextKey = key.orEmpty()
    }

    /** Whether the list shows the footer at all. */
    fun setLoadMoreEnabled(enabled: Boolean) {
        // Skips the full redraw when nothing changes.
        if (loadMoreEnabled == enabled) return
        loadMoreEnabled = enabled
        // Toggling adds or removes the footer row, which changes the item count.
        notifyDataSetChanged()
    }

    /** Shows [page]: in place of the list on [refresh], else after it; [hasMore] tells whether pages follow. */
    fun submitPage(page: List<T>, hasMore: Boolean, refresh: Boolean) {
        // Any arriving page ends the load-more in progress, so the footer may ask again.
        loadMoreState.loading = false
        // Set before notifying, so the footer binds with the new state.
        footerState = if (hasMore) FOOTER_IDLE else FOOTER_END
        if (refresh) {
            items.clear()
            items.addAll(page)
            notifyDataSetChanged()
        } else {
            // Example: with 20 items, a page of 10 inserts positions 20..29, and the footer moves
            // to 30 and is redrawn there.
            val start = items.size
            items.addAll(page)
            notifyItemRangeInserted(start, page.size)
            if (hasFooter()) notifyItemChanged(items.size)
        }
    }

    /** The next page failed: the footer offers to try again. */
    fun showLoadMoreError() {
        loadMoreState.loading = false
        updateFooter(FOOTER_ERROR, true)
    }

    /** Sets the footer's state; [notify] redraws the footer. */
    fun updateFooter(state: Int, notify: Boolean) {
        footerState = state
        // The footer always sits at position items.size, right after the last item.
        if (notify && hasFooter()) notifyItemChanged(items.size)
    }

    /**
     * An empty list never shows the load-more line, even with loading enabled.
     */
    private fun hasFooter() = loadMoreEnabled && items.isNotEmpty()

    override fun getItemCount(): Int = items.size + if (hasFooter()) 1 else 0

    /**
     * Any position past the items belongs to the footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= items.size) TYPE_FOOTER else getItemType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_FOOTER) return onCreateItemHolder(parent, viewType)
        val line = SbLoadMoreLineView(parent.context)
        line.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        line.setOnClickListener(ClickDispatcher(line, 10))
        return object : RecyclerView.ViewHolder(line) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < items.size) {
            onBindItem(holder, items[position], position)
            return
        }
        // This cast holds because only footer positions get TYPE_FOOTER holders.
        val line = holder.itemView as SbLoadMoreLineView
        line.setState(footerState)
        // Reaching the footer while more pages exist loads the next one.
        if (footerState == FOOTER_IDLE && !loadMoreState.loading) {
            // Posted because changing the adapter while the list binds or lays out throws. The
            // state is checked again because it may change before the post runs.
            holder.itemView.post {
                if (footerState == FOOTER_IDLE && !loadMoreState.loading) {
                    updateFooter(FOOTER_LOADING, true)
                    // Set before calling the listener. Only submitPage or showLoadMoreError clear
                    // it again.
                    loadMoreState.loading = true
                    loadMoreState.listener.onLoadMore()
                }
            }
        }
    }

    /** The view type of the item at [position] (not [TYPE_FOOTER]). */
    open fun getItemType(position: Int): Int = 0

    abstract fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItem(holder: RecyclerView.ViewHolder, item: T, position: Int)

    companion object {
        // Item types from getItemType must never equal this value.
        const val TYPE_FOOTER = -1000
        // These values go straight to SbLoadMoreLineView.setState.
        const val FOOTER_LOADING = 0
        const val FOOTER_IDLE = 1
        const val FOOTER_END = 2
        const val FOOTER_ERROR = 3
    }
}
