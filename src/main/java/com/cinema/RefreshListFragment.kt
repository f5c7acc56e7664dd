package com.cinema

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.c.data.XuSimpleResult
import com.loadstate.LoadState
import com.outline.RouteHelper
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import com.router.Router
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import retrofit2.Call

/**
 * A cinema-module list tab in a pull-to-refresh layout: its results go to the cinema page
 * callbacks (CinemaListCallback / VodTopicCallback), which read [getBinding] and set the error retry.
 */
abstract class RefreshListFragment : PagedListFragment<ListRow>() {
    class Binding(@JvmField val refreshLayout: SmartRefreshLayout, @JvmField val contentLayout: View, @JvmField val listView: RecyclerView)

    private var binding: Binding? = null

    /**
     * Throws until createLoadState has run.
     */
    fun getBinding(): Binding = binding ?: throw IllegalStateException("the page has no view yet")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set in createLoadState, so getBinding() below throws unless this super call
        // has made it.
        val content = super.onCreateView(inflater, container, savedInstanceState)
        val refresh = getBinding().refreshLayout
        refresh.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // A pull always reloads from the first page.
        refresh.setOnRefreshListener { refresh(true) }
        return refresh
    }

    /** Binds the page's views (the list is its content) before its load state is made over the content. */
    override fun createLoadState(list: RecyclerView): LoadState {
        // The list is both the content and the list view. A new refresh layout is made each time
        // the view is built.
        binding = Binding(SmartRefreshLayout(list.context), list, list)
        return contentState()
    }

    /** The load state over the binding's content. */
    protected open fun contentState(): LoadState = super.createLoadState(getBinding().listView)

    /** What the error view's retry runs (none: nothing). */
    fun setRetryAction(action: Function0<*>?) {
        // null clears the retry, so the error view's retry does nothing.
        getLoadState().onRetry = action?.let { View.OnClickListener { _ -> it.invoke() } }
    }

    fun refresh(refresh: Boolean) = loadData(refresh)

    /**
     * The cinema tabs send their own requests in loadData, so none comes from here.
     */
    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>>? = null

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) {
        // Rows without an address do nothing on a tap.
        if (item.url.isEmpty()) return
        val uri = Uri.parse(item.url)
        Router.navigate(requireContext(), uri, Bundle(), null, RouteHelper.toRequest(uri, "parse(...)"))
    }
}
