package com.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.databinding.ItemVodSearchBinding
import com.solrenix.film.video.databinding.ItemVodSearchTextBinding

/** The app's data-binding layouts: makes the binding of a layout over a view inflated from it. */
object LayoutBindings {
    /** The binding of [layoutId] made over [root], or null when the layout has no data binding. */
    @JvmStatic
    fun bind(layoutId: Int, root: View): ViewDataBinding? = when (layoutId) {
        // Each layout maps to the binding class made for it. A layout with no branch gets null, so
        // a new data-bound layout needs a branch here.
        R.layout.item_vod_search -> ItemVodSearchBinding(root)
        R.layout.item_history_vod -> com.databinding.ItemHistoryVodBinding(root)
        R.layout.item_history_vod_select -> com.databinding.ItemHistoryVodSelectBinding(root)
        // These seven layouts share one binding class, so each must carry the views and variables
        // that class expects.
        R.layout.item_vod_search_history,
        R.layout.item_vod_search_hot_key,
        R.layout.item_vod_search_suggest,
        R.layout.item_vod_search_tab,
        R.layout.item_domain_line,
        R.layout.item_cinema_source_dialog,
        R.layout.item_cinema_source_popup -> ItemVodSearchTextBinding(root)
        // These three share TagBinding in the same way.
        R.layout.item_vod_detail_commentary, R.layout.item_vod_source_detail, R.layout.item_vod_detail_episode -> com.adapter.TagBinding(root)
        else -> null
    }
}
