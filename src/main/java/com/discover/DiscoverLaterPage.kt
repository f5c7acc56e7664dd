package com.discover

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/** The discover later page: its tabs, made when first asked for. */
class DiscoverLaterPage : Fragment() {
    val tabLayoutLazy: Lazy<TabLayout> = lazy { TabLayout(requireContext()) }
}
