/*
 * Shows a TabLayout above a ViewPager2 from one inflated layout, and a TabLayoutMediator keeps the
 * two in step. setPageData replaces the single page list, which pages exposes read-only, and then
 * refreshes the adapter, which is built lazily.
 */
package com.c.ui.block

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.c.data.VodTabPageData
import com.dimens.dpToPx
import com.google.android.material.tabs.TabLayout
import com.hkanC300000V250826.T120704.R
import com.google.android.material.tabs.TabLayoutMediator
import com.solrenix.film.callback.TabDispatcher
import com.vodtab.VodTabPagerAdapter

class VodTabPager2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var tabLayout: TabLayout
    @Suppress("UNCHECKED_CAST")
    private val pagerAdapterLazy = lazy(com.app.ui.LambdaAction(this, context, 5)) as Lazy<VodTabPagerAdapter>
    private val pagerAdapter: VodTabPagerAdapter by pagerAdapterLazy
    private val pageData = ArrayList<VodTabPageData>()
    /**
     * Same list object as pageData, so it reflects every setPageData call.
     */
    @JvmField val pages: List<VodTabPageData> = pageData

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_vod_tab_pager2, this, true)
        tabLayout = findViewById(R.id.block_tabs)
        val pager = findViewById<ViewPager2>(R.id.block_pager)

        // 标签之间插入 15dp 宽的透明分隔
        (tabLayout.getChildAt(0) as? LinearLayout)?.run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = GradientDrawable().also {
                // Only the 15dp width matters in the horizontal tab strip, so the height is 1 px.
                it.setSize(this.resources.dpToPx(15).toInt(), 1)
                it.setColor(ColorStateList.valueOf(Color.TRANSPARENT))
            }
        }

        pager.adapter = pagerAdapter
        // -1 is ViewPager2's default limit, which leaves off-screen pages to the inner
        // RecyclerView's own caching.
        pager.offscreenPageLimit = -1
        // Child 0 is the pager's inner RecyclerView; with nested scrolling off, its swipes do not
        // drive a scrolling parent.
        pager.getChildAt(0)?.isNestedScrollingEnabled = false

        TabLayoutMediator(tabLayout, pager, TabDispatcher(this, context, 16)).attach()
    }

    fun setPageData(selectedIndex: Int, list: List<VodTabPageData>) {
        pageData.clear()
        pageData.addAll(list)

        pagerAdapter.selectedIndex = selectedIndex
        pagerAdapter.notifyDataSetChanged()

        // 布局完成后切到数据中标记为选中的标签
        val index = list.indexOfFirst { it.selected }
        // Index 0 and -1 (nothing flagged) leave the current tab as it is; e.g. flags [false,
        // false, true] post a select of tab 2.
        if (index > 0) tabLayout.post { tabLayout.getTabAt(index)?.select() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
