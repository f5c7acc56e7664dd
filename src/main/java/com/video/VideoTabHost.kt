package com.video

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/** The video tab's page: its sub-tabs, made when first asked for. */
class VideoTabHost : Fragment() {
    /**
     * requireContext throws before attach, so read this only once the fragment is attached.
     */
    val tabLayoutLazy: Lazy<TabLayout> = lazy { TabLayout(requireContext()) }
}
