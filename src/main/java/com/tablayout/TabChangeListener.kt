package com.tablayout

import com.google.android.material.tabs.TabLayout
import com.tabtext.TabTextStyle

/** Gives the selected tab [style]'s selected look; [mode] 2 also restores the look of the tab left. */
class TabChangeListener(private val style: TabTextStyle, private val mode: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = style.apply(tab, true)
    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Other modes leave the tab left in its selected look.
        if (mode == 2) style.apply(tab, false)
    }
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
