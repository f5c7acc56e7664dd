/*
 * Hosts a two-tab pager of subscription lists and keeps the subscribe view model refreshed.
 * initView builds the pager, attaches the tab listeners and a mediator that labels tabs from
 * tabNames, then preselects a tab from the tab intent extra. loadData, login-state changes and the
 * view model's dataChanged and subscribeChanged events each call refresh.
 */
package com.solrenix.film.video.ui.shelf

import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.account.UserManager
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.extras.IntentExtra
import com.finder.ViewFinder
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.callback.TabPagerAdapter
import com.solrenix.film.video.R
import com.tabstyle.TabListener
import com.tablayout.TabChangeListener
import com.google.android.material.tabs.TabLayoutMediator
import com.tabtext.TabTextStyle
import com.vm.SubscribeViewModel

class SubscribeActivity:XuArchActivity(R.layout.activity_subscribe) {

    private val viewModel=ViewModelLazy(SubscribeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    /**
     * Defaults to an empty string, so a missing extra selects the first tab.
     */
    private val tab: String by IntentExtra("")
    private val pager: ViewPager2 by ViewFinder.bind(this, R.id.pager)
    private val toolbar: CenteredTitleBar by ViewFinder.bind(this, R.id.toolbar)
    private val tabs: TabLayout by ViewFinder.bind(this, R.id.tabs)
    private fun subscribeVm()=viewModel.value
    override fun loadData(refresh: Boolean) {
        subscribeVm().refresh()
    }

    private fun tabsView()=tabs

    override fun initView() {
        initStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        val tabNames= listOf("已上线","未上线")
        pager.let{
            it.offscreenPageLimit=ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            it.adapter = TabPagerAdapter(this,tabNames, 5)
            tabsView().addOnTabSelectedListener(TabListener())
            tabsView().addOnTabSelectedListener(TabChangeListener(TabTextStyle(6), 2))
                // attach creates the tabs, so it must run before getTabAt; otherwise getTabAt
                // returns null and the ?. skips the selection.
                TabLayoutMediator(tabsView(), it) { tab, position -> tab.text = tabNames[position] }.attach()
            // "trailer" selects index 1, the second tab; any other value selects index 0.
            val value=if (tab == "trailer") 1 else 0
            value.let{ value->
                tabsView().getTabAt(value)?.select()
            }
        }
        UserManager.loginState.let{
            it.observe(this) {
                subscribeVm().refresh()
            }
        }
        subscribeVm().dataChanged.let{
            it.observe(this) {
                subscribeVm().refresh()
            }
        }
        subscribeVm().subscribeChanged.let{
            it.observe(this) {
                subscribeVm().refresh()
            }
        }

    }

}
