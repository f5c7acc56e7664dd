package com.solrenix.film.main.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.base.AppDownloadDialog
import com.c.data.Tab
import com.google.android.material.tabs.TabLayout
import com.ixleza.CallbackDispatcher
import com.pelsarix.ViewPagerHost
import com.solrenix.film.main.R

/**
 * The main screen: the pages of the tabs that the start-up "base" task registered
 * (ViewPagerHost.registry, in registration order) above a bottom bar of tabs; selecting a tab
 * shows its page.
 */
class MainActivity : AppCompatActivity() {
    /** Whether the selected tab is the full-screen "video" tab (the bars are restyled for it). */
    var lastIsVideo = false
    lateinit var bottomBar: View
    lateinit var pagerHost: ViewPagerHost
    private lateinit var tabs: TabLayout

    fun getTabLayout(): TabLayout = tabs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomBar = findViewById(R.id.main_bottom_bar)
        tabs = findViewById(R.id.main_tab_layout)
        pagerHost = ViewPagerHost(this, R.id.main_pages)
        // The listener is added before the tabs. Adding the first tab selects it, so that
        // selection already dispatches and shows its page.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                CallbackDispatcher(window, this@MainActivity, 1).invoke(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting the current tab does nothing; only a change of tab dispatches.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Tabs follow the registry's key order. Each tab carries its Tab data as its tag.
        for (name in ViewPagerHost.registry.keys) {
            val tabData = Tab(name as String)
            val label = AppCompatTextView(this).apply {
                text = tabTitle(name)
                gravity = Gravity.CENTER
                textSize = 13f
                setTextColor(ResourcesCompat.getColorStateList(resources, R.color.commonc_tab_main_text_select, theme))
                // The label takes the tab's selected state, so the color state list switches with
                // the selection.
                isDuplicateParentStateEnabled = true
            }
            tabs.addTab(tabs.newTab().setTag(tabData).setCustomView(label))
        }
        // Only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) AppDownloadDialog.check(this)
    }

    /** The tab's shown title: the string main_tab_<name>, or the name itself when there is none. */
    private fun tabTitle(name: String): String {
        // getIdentifier returns 0 when there is no such string. For example, a tab named "video"
        // looks up main_tab_video.
        val id = resources.getIdentifier("main_tab_$name", "string", packageName)
        return if (id != 0) getString(id) else name
    }
}
