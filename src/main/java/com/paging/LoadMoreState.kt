package com.paging

/** Load-more state of a [LoadMoreAdapter]: whether a page is being loaded and who loads it. */
class LoadMoreState {
    /** Loads the next page. */
    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /** True while a next page is being loaded; a second load-more is not started meanwhile. */
    @JvmField
    var loading: Boolean = false

    /**
     * Does nothing until a page sets it. PagedListFragment sets it in onCreateView.
     */
    @JvmField
    var listener: OnLoadMoreListener = OnLoadMoreListener { }
}
