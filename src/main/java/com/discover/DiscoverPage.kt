package com.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.hkanC300000V250826.T120704.R

/**
 * The discover tab of the main screen, with its tab strip (recommended, Netflix, topics, ranking).
 */
open class DiscoverPage : Fragment() {
    val tabLayout: Lazy<TabLayout> = lazy { requireView().findViewById<TabLayout>(R.id.tab_layout) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tabs = TabLayout(context).apply { id = R.id.tab_layout }
        for (title in TITLES) tabs.addTab(tabs.newTab().setText(title))
        root.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    private companion object {
        val TITLES = listOf("推荐", "Netflix", "专题", "排行")
    }
}
