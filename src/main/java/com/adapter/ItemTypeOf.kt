package com.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.jb3.BindableItemView
import com.jb3.Ucu
import com.jb3.kMR

/**
 * A row type for items of class [T], laid out from [layoutId] and filled from the item by the
 * layout's binding tags (see [TagBinder]), and by the row view itself when it is a
 * [BindableItemView] (the position is not known here: 0); [onClick], when given, runs with the row view and
 * the item when the row is clicked.
 */
inline fun <reified T : Any> itemType(@LayoutRes layoutId: Int, noinline onClick: ((View, T) -> Unit)? = null): kMR =
    Ucu(T::class.java, layoutId) { view, item ->
        TagBinder.bind(view, item)
        @Suppress("UNCHECKED_CAST")
        (view as? BindableItemView<T>)?.bindItem(item, 0)
        if (onClick != null) {
            view.setOnClickListener { onClick(view, item) }
        }
    }
