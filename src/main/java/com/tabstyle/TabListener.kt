package com.tabstyle

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Shows the selected tab's title view (text1) in bold, the others plain. */
class TabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = style(tab, Typeface.BOLD)
    override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, Typeface.NORMAL)
    override fun onTabReselected(tab: TabLayout.Tab) {}
    private fun style(tab: TabLayout.Tab, s: Int) {
        (tab.customView?.findViewById<TextView>(android.R.id.text1))?.setTypeface(null, s)
    }
}
