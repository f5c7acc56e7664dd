package com.video

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solrenix.film.video.data.VideoDetail

/** The short-video feed ("hot"): a vertical pager over [videoList]; the feed screen itself is not in the tree. */
abstract class VideoHotFragment : Fragment() {
    class Binding(@JvmField val viewPager: ViewPager2)

    val videoList = ArrayList<VideoDetail>()
    val mViewPagerImpl: RecyclerView get() = getBinding().viewPager.getChildAt(0) as RecyclerView
    abstract fun getBinding(): Binding
    /** Shows [data] (e.g. its like) in the page [holder]. */
    abstract fun updateHolder(holder: VideoHotViewHolder, data: VideoDetail)
}
