package com.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.jb3.Ucu
import com.jb3.kMR

/**
 * A row type for items of class [T], laid out from [layoutId] and filled from the item by the
 * layout's binding tags (see [TagBinder]); [onClick], when given, runs with the row view and
 * the item when the row is clicked.
 */
inline fun <reified T : Any> itemType(@LayoutRes layoutId: Int, noinline onClick: ((View, T) -> Unit)? = null): kMR =
    Ucu(T::class.java, layoutId) { view, item ->
        TagBinder.bind(view, item)
        if (onClick != null) {
            view.setOnClickListener { onClick(view, item) }
        }
    }
