package com.cinema

import androidx.lifecycle.lifecycleScope
import com.api.CinemaApi
import com.loadstate.LoadState
import com.net.Requests
import com.net.ServiceFactory

/**
 * A cinema tab: the live cinemas page by page (ListPageAction kind 1 the next page, kind 2 the load
 * state; kind 0 ends a pull to refresh, whatever its result); a tap opens the entry's address.
 */
class CinemaListFragment : RefreshListFragment() {
    /**
     * Chooses this tab's retry case.
     */
    override val retryCase = 0

    override fun loadData(refresh: Boolean) {
        // A refresh sends "" to start from the first page; otherwise it asks for the page after
        // the adapter's nextKey.
        val call = ServiceFactory.create(CinemaApi::class.java).cinemas(if (refresh) "" else adapter.nextKey)
        val request = Requests.subscribe(call, viewLifecycleOwner.lifecycleScope) { CinemaListCallback(refresh, this, 0).invoke(it) }
        request.onError = { CinemaListCallback(refresh, this, 1).invoke(it) }
        // Runs after success and after an error alike, so a pull to refresh always ends.
        request.onComplete.add { ListPageAction(this, 0).invoke() }
    }

    override fun contentState() = ListPageAction(this, 2).invoke() as LoadState

    override fun loadMore() {
        ListPageAction(this, 1).invoke()
    }
}
