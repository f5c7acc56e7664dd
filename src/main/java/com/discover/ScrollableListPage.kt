/*
 * Builds its views in code: a coordinator with an app bar over a vertical list, both held in the
 * ListPageBinding that getBinding returns.
 */
package com.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.databinding.ListPageBinding
import com.google.android.material.appbar.AppBarLayout

/** A list page under a collapsing app bar. */
class ScrollableListPage : Fragment() {
    /**
     * This is assigned only in onCreateView; calling getBinding earlier throws, because the
     * lateinit has no value yet.
     */
    private lateinit var binding: ListPageBinding

    fun getBinding(): ListPageBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val appBar = AppBarLayout(context)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        binding = ListPageBinding(appBar, list)
        return CoordinatorLayout(context).apply {
            addView(appBar, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { behavior = AppBarLayout.Behavior() })
            // With the scrolling-view behaviour the list sits under the app bar and hands its
            // scrolls to the bar's behaviour, so the bar collapses as the list scrolls.
            addView(list, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { behavior = AppBarLayout.ScrollingViewBehavior() })
        }
    }
}
