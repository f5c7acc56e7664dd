package com.discover

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/** The discover rank page: its tabs, made when first asked for. */
class DiscoverRankPage : Fragment() {
    val tabLayoutLazy: Lazy<TabLayout> = lazy { TabLayout(requireContext()) }
}
