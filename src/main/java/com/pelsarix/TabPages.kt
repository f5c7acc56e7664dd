package com.pelsarix

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.hkanC300000V250826.T120704.R

/**
 * Shows [items] in the tab strip of this page's view (layout tab_pages): their pages in its pager,
 * made by [pages] (a DispatchFunction kind), and their tabs, made by [tabs] (a TabDispatcher kind).
 */
fun Fragment.showTabPages(items: Array<out Any>, pages: Function2<Any?, Any?, Any?>, tabs: TabLayoutMediator.TabConfigurationStrategy) {
    // Needs this fragment's view, containing view_pager and tab_layout. requireView throws if it
    // is called before the view exists.
    val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)
    pager.adapter = ItemPagerAdapter(this, items, pages)
    // attach() throws unless the pager already has its adapter, so the adapter is set first.
    TabLayoutMediator(requireView().findViewById(R.id.tab_layout), pager, tabs).attach()
}
