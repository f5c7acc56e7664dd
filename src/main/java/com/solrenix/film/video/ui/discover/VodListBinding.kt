package com.solrenix.film.video.ui.discover

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The views of a discover list screen: back button, category and filter rows, the pull-refresh list and its back-to-top button. */
class VodListBinding(context: Context) {
    @JvmField val backView = ImageView(context)
    @JvmField val categoryRecycler = RecyclerView(context)
    @JvmField val filterRecycler = RecyclerView(context)
    @JvmField val recyclerView = RecyclerView(context)
    @JvmField val refreshLayout = SmartRefreshLayout(context)
    @JvmField val topView = ImageView(context)
    @JvmField val contentLayout = FrameLayout(context)
    @JvmField val root = LinearLayout(context)

    init {
        backView.setImageResource(android.R.drawable.ic_menu_revert)
        topView.setImageResource(android.R.drawable.arrow_up_float)
        categoryRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        filterRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        refreshLayout.setRefreshContent(recyclerView)
        contentLayout.addView(refreshLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        contentLayout.addView(topView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        root.orientation = LinearLayout.VERTICAL
        root.addView(backView)
        root.addView(categoryRecycler)
        root.addView(filterRecycler)
        root.addView(contentLayout, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
    }
}
