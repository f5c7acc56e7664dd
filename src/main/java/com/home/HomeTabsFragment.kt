package com.home

import androidx.fragment.app.Fragment
import com.hkanC300000V250826.T120704.R

/** A tab strip over the home channels' pages (layout tab_pages); TabDispatcher kind 21 makes its tabs. */
open class HomeTabsFragment : Fragment(R.layout.tab_pages)
