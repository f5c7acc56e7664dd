package com.vodtab

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.c.ui.block.VodTabPager2View
import com.util.ContextUtils

/** One page per entry of the block's pages; [selectedIndex] is the page the data marks as chosen. */
class VodTabPagerAdapter(private val view: VodTabPager2View, context: Context) :
    FragmentStateAdapter(ContextUtils.findActivity(context) as FragmentActivity) {
    var selectedIndex = 0
    /**
     * The page count is read from view.pages each time, so it follows that list.
     */
    override fun getItemCount() = view.pages.size
    /**
     * Every page is an empty Fragment; the pages differ only by position.
     */
    override fun createFragment(position: Int) = Fragment()
}
