package com.E9M

import androidx.recyclerview.widget.RecyclerView
import com.rvtype.RowType

/**
 * A multi-type adapter that pages: [Pzr] is the cursor of the next page ("" = start over),
 * [Wv7] turns loading more on or off, and the action given to [gpz] runs when the list is
 * scrolled near its end while loading more is on and no page is being loaded.
 */
class nkP(types: Array<out RowType>) : com.ZXu.nkP(types) {
    @JvmField
    val QQj = com.E9M.gpz()

    @JvmField
    var Pzr: String = ""

    private var loadMoreEnabled = true
    private var loading = false

    /** Ends the current page load (it succeeded or failed), so that a later scroll may load again. */
    fun finishLoading() {
        loading = false
    }
    private var onLoadMore: (() -> Any?)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0) return
            val lm = recyclerView.layoutManager ?: return
            val last = recyclerView.getChildAdapterPosition(lm.getChildAt(lm.childCount - 1) ?: return)
            if (last >= itemCount - 3) requestMore()
        }
    }

    /** Whether scrolling to the end loads the next page. */
    fun Wv7(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    val isLoadMoreEnabled: Boolean get() = loadMoreEnabled

    /** Sets the action that loads the next page. */
    fun gpz(action: () -> Any?) {
        onLoadMore = action
    }

    /** Runs the load-more action unless it is off or a page is already loading. */
    fun requestMore() {
        if (!loadMoreEnabled || loading) return
        val action = onLoadMore ?: return
        loading = true
        action()
    }

    /**
     * Shows a loaded page: a refresh replaces the list, a later page is appended; [next] is the
     * cursor of the page after it and loading more stays on while it is not empty.
     */
    fun submitPage(list: List<Any>, next: String, refresh: Boolean) {
        Pzr = next
        if (refresh) submit(list) else append(list)
        loadMoreEnabled = next.isNotEmpty()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        QQj.kMR?.let { recyclerView.addItemDecoration(it) }
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        QQj.kMR?.let { recyclerView.removeItemDecoration(it) }
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
