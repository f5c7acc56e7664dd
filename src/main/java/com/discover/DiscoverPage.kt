package com.discover

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.api.HomeApi
import com.google.android.material.tabs.TabLayout
import com.hkanC300000V250826.T120704.R
import com.net.Requests
import com.net.ServiceFactory
import com.pelsarix.showTabPages
import com.solrenix.film.callback.DispatchFunction
import com.solrenix.film.callback.TabDispatcher

/**
 * The discover tab of the main screen: the discover pages from the server (release, Netflix,
 * topics, ranking, by their type), each under its tab of [tabLayout].
 */
open class DiscoverPage : DiscoverTabsFragment() {
    val tabLayout: Lazy<TabLayout> = lazy { requireView().findViewById<TabLayout>(R.id.tab_layout) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle scope, which is cancelled when the view is destroyed.
        Requests.subscribe(ServiceFactory.create(HomeApi::class.java).discoverTabs(), viewLifecycleOwner.lifecycleScope) {
            // A reply without data gives an empty tab strip rather than a failure.
            val tabs = it.data.orEmpty().toTypedArray()
            // The same tabs array drives both the pages and their tab titles, so the two stay
            // aligned.
            showTabPages(tabs, DispatchFunction(16), TabDispatcher(tabs, this, 26))
        }
    }
}
