package com.prinolix

import com.api.CinemaApi
import com.c.data.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.net.ServiceFactory
import com.pelsarix.ItemPagerAdapter
import com.solrenix.film.callback.DispatchFunction
import com.solrenix.film.callback.TabDispatcher
import com.tabs.StripPage

/** The live tab's strip: the tabs from the server, a cinema list for type "cinema", else the film topics (DispatchFunction kind 10). */
open class VodTabsFragment : StripPage<Tab>() {
    override fun request() = ServiceFactory.create(CinemaApi::class.java).tabs()

    override fun show(items: List<Tab>) {
        val tabs = items.toTypedArray()
        pager.adapter = ItemPagerAdapter(this, tabs, DispatchFunction(10))
        TabLayoutMediator(tabLayout, pager, TabDispatcher(tabs, this, 17)).attach()
    }
}
