package com.discover

import androidx.fragment.app.Fragment
import com.hkanC300000V250826.T120704.R

/** A tab strip over the release years' pages (layout tab_pages); TabDispatcher kind 28 makes its tabs. */
open class DiscoverTagListFragment : Fragment(R.layout.tab_pages)
