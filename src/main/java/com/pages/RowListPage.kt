package com.pages

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleRowTypeAdapter
import com.c.data.XuSimpleResult
import com.hkanC300000V250826.T120704.R
import com.loadstate.LoadState
import com.loadstate.LoadStateBuilder
import com.net.Requests
import com.paging.ListRow
import com.paging.PageData
import com.router.Router
import retrofit2.Call

/**
 * A page listing server rows (title, subtitle, note); a tap opens the row's address. The rows
 * load page by page (the next page when the list is scrolled to its end) under a load state
 * over the content layout (loading, empty, error with retry).
 */
abstract class RowListPage : Fragment(R.layout.g_fragment_row_list) {
    private var binding: RowListPageBinding? = null
    private var loadState: LoadState? = null
    /**
     * Cursor of the next page. While it is "", reaching the end of the list loads nothing.
     */
    private var next = ""
    /**
     * Set while a request runs, so scrolling and retry cannot start a second one.
     */
    private var loading = false
    /**
     * Survives view recreation. The load(true) in onViewCreated replaces these rows only once it
     * succeeds.
     */
    private val rows = ArrayList<ListRow>()

    private val adapter = SingleRowTypeAdapter(com.rvtype.LayoutRowType(ListRow::class.java, R.layout.f_item_list_row) { view, row ->
        view.findViewById<TextView>(R.id.f_row_title).text = row.title
        view.findViewById<TextView>(R.id.f_row_subtitle).apply {
            text = row.subtitle
            visibility = if (row.subtitle.isEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.f_row_extra).text = row.extra
        view.setOnClickListener { open(row) }
    })

    /** The page of rows starting at cursor [next] ("" for the first). */
    protected abstract fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>>

    /** The page's views; only while it has its view. */
    fun requireBinding(): RowListPageBinding = binding ?: throw IllegalStateException("the page has no view")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bound = RowListPageBinding.bind(view)
        binding = bound
        bound.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        bound.recyclerView.adapter = adapter
        bound.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // When canScrollVertically(1) is false, the end of the list is showing.
                if (!recyclerView.canScrollVertically(1) && next.isNotEmpty()) load(false)
            }
        })
        loadState = LoadStateBuilder().attachView(bound.contentLayout).also {
            it.onRetry = View.OnClickListener { load(true) }
        }
        load(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        loadState = null
    }

    /** Loads the first page again ([refresh]) or the page after the rows shown. */
    fun load(refresh: Boolean) {
        // A load asked for while another runs is dropped, even a refresh.
        if (loading) return
        loading = true
        if (refresh) loadState?.showLoading()
        val request = Requests.subscribe(request(if (refresh) "" else next), viewLifecycleOwner.lifecycleScope) { result ->
            val page = result.data
            // A failed answer, or one without data, is treated as an error.
            if (!result.isSuccess || page == null) throw IllegalStateException(result.message)
            if (refresh) rows.clear()
            rows.addAll(page.items)
            next = page.next
            // Passes a copy, so later changes to rows leave the adapter's list alone.
            adapter.submit(ArrayList<Any>(rows))
            if (rows.isEmpty()) loadState?.showEmpty() else loadState?.showContent()
        }
        // A failed next page leaves the list as it is. Only a failed refresh shows the error
        // state.
        request.onError = { if (refresh) loadState?.showError() }
        // Frees the guard set above once the request completes.
        request.onComplete.add { loading = false }
    }

    private fun open(row: ListRow) {
        // Rows with no address do nothing on tap.
        if (row.url.isEmpty()) return
        val uri = Uri.parse(row.url)
        Router.navigate(requireContext(), uri, Bundle(), null, null)
    }
}
