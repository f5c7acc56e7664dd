package com.paging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c.data.XuSimpleResult
import com.cinema.ClickDispatcher
import com.hkanC300000V250826.T120704.R
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder
import com.net.Requests
import retrofit2.Call

/**
 * A page that shows a paged list from the server: the first page on [loadData] with refresh, the
 * next ones as the load-more footer comes into view. The load state covers the list: loading,
 * empty, or an error whose retry runs [ClickDispatcher] case [retryCase] (show loading, load again).
 */
abstract class PagedListFragment<T : Any> : Fragment() {
    @JvmField
    val adapter: LoadMoreAdapter<T> = RowAdapter()

    /**
     * Cleared in onDestroyView, so an answer arriving after the view is gone finds no state to
     * show.
     */
    private var state: LoadState? = null

    /** The ClickDispatcher case that retries this page. */
    protected abstract val retryCase: Int

    /** The page of the list that starts at cursor [next] ("" for the first page); null for a local list. */
    protected abstract fun request(next: String): Call<XuSimpleResult<PageData<T>>>?

    /** The whole list of a page that has no server list (read when [request] gives null). */
    protected open fun localItems(): List<T> = emptyList()

    protected abstract fun titleOf(item: T): String

    protected open fun subtitleOf(item: T): String = ""

    protected open fun extraOf(item: T): String = ""

    /** Shows that the list is empty. */
    protected open fun showEmpty(state: LoadState) = state.showEmpty()

    /** What a tap on a row does. */
    protected open fun onItemClick(item: T, position: Int) {}

    /**
     * Throws outside the view's lifetime, that is, before onCreateView and after onDestroyView.
     */
    fun getLoadState(): LoadState = state ?: throw IllegalStateException("the page has no view yet")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        root.addView(list, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The subclass's [retryCase] picks the dispatcher case that handles a retry tap.
        state = createLoadState(list).also { it.onRetry = ClickDispatcher(this, retryCase) }
        // Set again for each new view, so the footer calls this fragment's loadMore.
        adapter.loadMoreState.listener = LoadMoreState.OnLoadMoreListener { loadMore() }
        return root
    }

    /** The load state over [list] (in its place in its parent). */
    protected open fun createLoadState(list: RecyclerView): LoadState = LoadStateBuilder().attachView(list)

    /** Loads the page after the ones shown (the load-more footer came into view). */
    protected open fun loadMore() = loadData(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading covers the list before the first request starts.
        getLoadState().showLoading()
        loadData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        state = null
    }

    /** Loads the first page again ([refresh]) or the page after the ones shown. */
    open fun loadData(refresh: Boolean) {
        val next = if (refresh) "" else adapter.nextKey
        val call = request(next)
        // A null call means a local list. It is shown at once, with no request and no footer.
        if (call == null) {
            val items = localItems()
            // A local list has no further pages, so the footer is switched off.
            adapter.setLoadMoreEnabled(false)
            adapter.submitPage(items, false, true)
            if (items.isEmpty()) showEmpty(getLoadState()) else getLoadState().showContent()
            return
        }
        val request = Requests.subscribe(call, viewLifecycleOwner.lifecycleScope) { result ->
            val page = result.data
            if (!result.isSuccess || page == null) throw IllegalStateException(result.message)
            // If the view was destroyed while the request ran, the answer is dropped.
            val loadState = state ?: return@subscribe
            // An empty first page clears the list and shows the empty state, and the footer stays
            // hidden because the list is empty.
            if (refresh && page.items.isEmpty()) {
                adapter.submitPage(emptyList(), false, true)
                showEmpty(loadState)
                return@subscribe
            }
            loadState.showContent()
            // The footer is enabled only once a page with items has arrived.
            adapter.setLoadMoreEnabled(true)
            adapter.setNextKey(page.next)
            // Whether more pages follow depends on the cursor alone: a next of "" gives
            // FOOTER_END, even if the page was full.
            adapter.submitPage(page.items, adapter.nextKey.isNotEmpty(), refresh)
        }
        // A failed first page covers the list with the error state. A failed later page only turns
        // the footer into a retry.
        request.onError = {
            if (refresh) state?.showError() else adapter.showLoadMoreError()
        }
    }

    private inner class RowAdapter : LoadMoreAdapter<T>() {
        override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.f_item_list_row, parent, false)
            ) {}

        override fun onBindItem(holder: RecyclerView.ViewHolder, item: T, position: Int) {
            val view = holder.itemView
            view.findViewById<TextView>(R.id.f_row_title).text = titleOf(item)
            val subtitle = subtitleOf(item)
            view.findViewById<TextView>(R.id.f_row_subtitle).apply {
                text = subtitle
                visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE
            }
            view.findViewById<TextView>(R.id.f_row_extra).text = extraOf(item)
            // The position is read at tap time, so it stays right after items move.
            view.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
        }
    }
}
