package com.databinding

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** The views of a scrollable feed page: its app bar and its list. */
class FeedPageBinding(@JvmField val appBarLayout: AppBarLayout, @JvmField val recyclerView: RecyclerView)
