/*
 * Builds the short-video feed's view tree in code, with no layout file. The root frame holds the
 * state layout filling it and the ad timer at its top end. The state layout's content is the
 * pull-refresh layout, whose content is the like view wrapping the vertical pager.
 */
package com.databinding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.c.ui.state.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.widget.LikeView

/**
 * The views of the short-video feed: the vertical pager (in the double-tap like view) in a pull-refresh
 * layout, under its state layout, and the ad timer.
 */
class FeedBinding(context: Context) {
    @JvmField val viewPager = ViewPager2(context)
    @JvmField val likeView = LikeView(context)
    @JvmField val refreshLayout = SmartRefreshLayout(context)
    @JvmField val stateLayout = StateLayout(context)
    @JvmField val adTime = TextView(context)
    @JvmField val root = FrameLayout(context)

    init {
        // Vertical orientation makes each swipe up or down move one feed item.
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        likeView.addView(viewPager, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        refreshLayout.setRefreshContent(likeView)
        stateLayout.addView(refreshLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // The refresh layout is added as a child first and then named as content. setContent
        // refers to a view that is already inside the state layout.
        stateLayout.setContent(refreshLayout)
        // The timer starts out taking no space and stays hidden until some caller makes it
        // visible.
        adTime.visibility = View.GONE
        root.addView(stateLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Added after the state layout, so the frame draws it above the feed, pinned to the top
        // end corner.
        root.addView(adTime, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }
}
