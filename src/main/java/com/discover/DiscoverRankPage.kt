package com.discover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.api.HomeApi
import com.google.android.material.tabs.TabLayout
import com.hkanC300000V250826.T120704.R
import com.ixleza.CallbackDispatcher
import com.net.Requests
import com.net.ServiceFactory
import com.pelsarix.showTabPages
import com.solrenix.film.callback.DispatchFunction
import com.solrenix.film.callback.TabDispatcher
import kotlinx.coroutines.launch

/**
 * The discover rank page: the rankings from the server, each ranking's titles under its tab of
 * [tabLayoutLazy]; a discover deep link's "disTab" selects the ranking it names.
 */
open class DiscoverRankPage : DiscoverTagsFragment() {
    /**
     * Lazy because the view only exists after onCreateView.
     */
    val tabLayoutLazy: Lazy<TabLayout> = lazy { requireView().findViewById<TabLayout>(R.id.tab_layout) }

    /**
     * Tag type "rank". The numbers choose pages, tabs and the disTab handler, as described for
     * showTags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = showTags("rank", 17, 27, 9)
}

/**
 * Shows the tags of discover page [type] from the server in this page's tab strip (pages by
 * DispatchFunction kind [pages], tabs by TabDispatcher kind [tabs]); each discover deep link then
 * goes to CallbackDispatcher kind [disTab], which selects the tag its "disTab" names.
 */
internal fun Fragment.showTags(type: String, pages: Int, tabs: Int, disTab: Int) {
    Requests.subscribe(ServiceFactory.create(HomeApi::class.java).discoverTags(type), viewLifecycleOwner.lifecycleScope) {
        val groups = it.data.orEmpty()
        // Only the first group's tags become tabs, and with no groups there are none. Every group
        // still goes to the disTab handler.
        val tags = groups.firstOrNull()?.data.orEmpty().toTypedArray()
        showTabPages(tags, DispatchFunction(pages), TabDispatcher(tags, this, tabs))
        // Started inside the reply so the tabs exist before a deep link selects one. A replayed
        // last link is applied at once.
        viewLifecycleOwner.lifecycleScope.launch {
            DiscoverTabTask.tabPaths.collect { path -> CallbackDispatcher(groups, this@showTags, disTab).invoke(path) }
        }
    }
}
