package com.databinding

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** The views of a scrollable list page: its app bar and its list. */
class ListPageBinding(@JvmField val appBarLayout: AppBarLayout, @JvmField val recyclerView: RecyclerView)
