package com.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rvtype.RowType

/**
 * A multi-type adapter that pages: [nextCursor] is the cursor of the next page ("" = start over),
 * [setLoadMoreEnabled] turns loading more on or off, and the action given to [setOnLoadMore] runs
 * when the list is scrolled near its end while loading more is on and no page is being loaded.
 */
class PagingRowTypesAdapter(types: Array<out RowType>) : RowTypesAdapter(types) {
    @JvmField
    val options = PagingAdapterOptions()

    @JvmField
    var nextCursor: String = ""

    private var loadMoreEnabled = true
    private var loading = false

    /** Ends the current page load (it succeeded or failed), so that a later scroll may load again. */
    fun finishLoading() {
        loading = false
    }
    private var onLoadMore: (() -> Any?)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls can start a load.
            if (dy <= 0) return
            val lm = recyclerView.layoutManager ?: return
            // Uses the adapter position of the last child laid out, and does nothing when there is
            // no child.
            val last = recyclerView.getChildAdapterPosition(lm.getChildAt(lm.childCount - 1) ?: return)
            // Loads when the last row shown is among the final three. Example: with 20 items, this
            // happens from position 17 on.
            if (last >= itemCount - 3) requestMore()
        }
    }

    /** Whether scrolling to the end loads the next page. */
    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    val isLoadMoreEnabled: Boolean get() = loadMoreEnabled

    /** Sets the action that loads the next page. */
    fun setOnLoadMore(action: () -> Any?) {
        onLoadMore = action
    }

    /** Runs the load-more action unless it is off or a page is already loading. */
    fun requestMore() {
        if (!loadMoreEnabled || loading) return
        val action = onLoadMore ?: return
        // Set before the action runs, so further scroll events do nothing until finishLoading is
        // called.
        loading = true
        action()
    }

    /**
     * Shows a loaded page: a refresh replaces the list, a later page is appended; [next] is the
     * cursor of the page after it and loading more stays on while it is not empty.
     */
    fun submitPage(list: List<Any>, next: String, refresh: Boolean) {
        // Does not reset loading, so finishLoading must still be called after a page is shown.
        nextCursor = next
        if (refresh) submit(list) else append(list)
        // An empty next cursor marks the last page and turns loading more off.
        loadMoreEnabled = next.isNotEmpty()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The same decoration object is removed on detach, so replacing spacing while attached
        // leaves the old one on the list.
        options.spacing?.let { recyclerView.addItemDecoration(it) }
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        options.spacing?.let { recyclerView.removeItemDecoration(it) }
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
