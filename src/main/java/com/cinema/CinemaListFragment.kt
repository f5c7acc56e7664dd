package com.cinema

import androidx.lifecycle.lifecycleScope
import com.api.CinemaApi
import com.net.Requests
import com.net.ServiceFactory

/** A cinema tab: the live cinemas page by page; a tap opens the entry's address. */
class CinemaListFragment : RefreshListFragment() {
    override val retryCase = 0

    override fun loadData(refresh: Boolean) {
        val call = ServiceFactory.create(CinemaApi::class.java).cinemas(if (refresh) "" else adapter.nextKey)
        Requests.subscribe(call, viewLifecycleOwner.lifecycleScope) { CinemaListCallback(refresh, this, 0).invoke(it) }
            .onError = { CinemaListCallback(refresh, this, 1).invoke(it) }
    }
}
