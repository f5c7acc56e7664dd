package com.discover

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.hkanC300000V250826.T120704.R

/**
 * The discover later page: the release years from the server, each year's titles under its tab
 * of [tabLayoutLazy]; a discover deep link's "disTab" selects the year it names.
 */
open class DiscoverLaterPage : DiscoverTagListFragment() {
    /**
     * Lazy because the view only exists after onCreateView.
     */
    val tabLayoutLazy: Lazy<TabLayout> = lazy { requireView().findViewById<TabLayout>(R.id.tab_layout) }

    /**
     * Tag type "year". The numbers choose pages, tabs and the disTab handler, as described for
     * showTags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = showTags("year", 18, 28, 10)
}
