package com.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.api.HomeApi
import com.net.Requests
import com.net.ServiceFactory
import com.pelsarix.showTabPages
import com.solrenix.film.callback.DispatchFunction
import com.solrenix.film.callback.TabDispatcher

/** The "home" tab of the main screen, under its search entry: the home channels from the server, each channel's page under its tab. */
class HomePage : HomeTabsFragment() {
    /**
     * The tabs' view goes under the search entry. The !! relies on Fragment(R.layout.tab_pages)
     * inflating a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SearchEntry.wrap(super.onCreateView(inflater, container, savedInstanceState)!!)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view's lifecycle scope, which is cancelled when the view is destroyed, not
        // when the fragment is.
        Requests.subscribe(ServiceFactory.create(HomeApi::class.java).homeTabs(), viewLifecycleOwner.lifecycleScope) {
            // Null data gives an empty array of tabs.
            val tabs = it.data.orEmpty().toTypedArray()
            showTabPages(tabs, DispatchFunction(8), TabDispatcher(tabs, this, 21))
        }
    }
}
