package com.cinema

import androidx.lifecycle.lifecycleScope
import com.api.CinemaApi
import com.net.Requests
import com.net.ServiceFactory

/** A topic tab: the film topics page by page; a tap opens the entry's address. */
class VodTopicFragment : RefreshListFragment() {
    /**
     * Chooses this tab's retry case.
     */
    override val retryCase = 1

    override fun loadData(refresh: Boolean) {
        // A refresh sends "" for the first page; otherwise it asks for the page after the
        // adapter's nextKey.
        val call = ServiceFactory.create(CinemaApi::class.java).topicHome(if (refresh) "" else adapter.nextKey)
        val request = Requests.subscribe(call, viewLifecycleOwner.lifecycleScope) { VodTopicCallback(refresh, this, 0).invoke(it) }
        request.onError = { VodTopicCallback(refresh, this, 1).invoke(it) }
        // A pull to refresh ends whatever the result (the callback ends it only on success).
        request.onComplete.add { getBinding().refreshLayout.finishRefresh() }
    }
}
