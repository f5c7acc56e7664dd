package com.discover

import androidx.fragment.app.Fragment
import com.hkanC300000V250826.T120704.R

/** A tab strip over the discover pages (layout tab_pages); TabDispatcher kind 26 makes its tabs. */
open class DiscoverTabsFragment : Fragment(R.layout.tab_pages)
