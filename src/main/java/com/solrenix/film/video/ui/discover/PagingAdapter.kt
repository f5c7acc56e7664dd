package com.solrenix.film.video.ui.discover

import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.config.PageConfig
import com.itembinding.TypedItemBinding

/**
 * A list adapter that pages: when the list is scrolled to its last rows while loading is on and no
 * page is loading, the load listener runs once; [cursor] is the cursor of the next page ("" = the
 * first page) and [pager] holds the page size.
 */
class PagingAdapter(binding: TypedItemBinding<*>) : ItemAdapter(binding) {
    /** The paging settings of the list. */
    class Pager {
        var config: PageConfig = PageConfig(0, 20)
    }

    @JvmField
    val pager = Pager()

    @JvmField
    var cursor: String = ""

    private var loadEnabled = true
    private var loading = false
    private var onLoad: (() -> Unit)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0) return
            val last = recyclerView.layoutManager?.let { lm ->
                lm.getChildAt(lm.childCount - 1)?.let { recyclerView.getChildAdapterPosition(it) }
            } ?: return
            if (last >= itemCount - 3) loadMore()
        }
    }

    /** Whether reaching the end of the list loads the next page. */
    fun setLoadEnabled(enabled: Boolean) {
        loadEnabled = enabled
    }

    fun isLoadEnabled(): Boolean = loadEnabled

    /** Sets what loads the next page. */
    fun setOnLoadListener(listener: () -> Unit) {
        onLoad = listener
    }

    /** Ends the page load in progress, so that the next scroll to the end may load again. */
    fun finishLoad() {
        loading = false
    }

    /** Runs the load listener unless loading is off or a page is already loading. */
    fun loadMore() {
        if (!loadEnabled || loading) return
        val listener = onLoad ?: return
        loading = true
        listener()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
