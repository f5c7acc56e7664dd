package com.shelf

import android.content.Context
import com.api.ShelfApi
import com.c.data.XuSimpleResult
import com.net.ServiceFactory
import com.paging.ListRow
import com.paging.PageData
import com.paging.PagedListFragment
import retrofit2.Call

/**
 * One of the other shelf lists (argument "type", e.g. "subscribe"), loaded through [loadService];
 * a tap opens the entry.
 */
class ShelfListFragment : PagedListFragment<ListRow>() {
    /** The service that loads the list; null before the page is attached. */
    @JvmField
    var loadService: ShelfApi? = null

    /**
     * This page's retry case. Each shelf page uses its own value.
     */
    override val retryCase = 29

    companion object {
        /** The page of shelf list [type]. */
        @JvmStatic
        fun of(type: String) = ShelfListFragment().apply { arguments = android.os.Bundle().apply { putString("type", type) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach, so request finds a service once the page has a view. Before attach,
        // request gives null.
        loadService = ServiceFactory.create(ShelfApi::class.java)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the subscriptions screen the page reloads with each refresh of the screen's view model.
        if (activity is com.solrenix.film.video.ui.shelf.SubscribeActivity) {
            // The view model belongs to the activity, so every shelf page of the subscriptions
            // screen reads the same refreshes.
            val refreshes = androidx.lifecycle.ViewModelProvider(requireActivity())[com.vm.SubscribeViewModel::class.java].refreshes
            // The value at view creation is remembered. When observe redelivers it at once, it
            // does not cause an extra reload.
            var seen = refreshes.value
            // Reloads only when the value differs from the last one seen.
            refreshes.observe(viewLifecycleOwner) { if (it != seen) { seen = it; loadData(true) } }
        }
    }

    fun getPageContext(): Context = requireContext()

    override fun request(next: String): Call<XuSimpleResult<PageData<ListRow>>>? =
        loadService?.shelf(arguments?.getString("type").orEmpty(), next)

    override fun titleOf(item: ListRow) = item.title

    override fun subtitleOf(item: ListRow) = item.subtitle

    override fun extraOf(item: ListRow) = item.extra

    override fun onItemClick(item: ListRow, position: Int) = ShelfRows.open(requireContext(), item)
}
