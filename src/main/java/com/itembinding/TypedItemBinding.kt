package com.itembinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.b.rv.itemtype.ItemHolder
import com.binding.LayoutBindings

/**
 * The one row type of an [com.adapter.ItemAdapter]: items of [itemClass] are shown in rows
 * inflated from [layoutId] (with the layout's data binding made over the row), and [binder] binds
 * an item to its row's holder.
 */
class TypedItemBinding<T>(
    @JvmField val itemClass: Class<out T>,
    @LayoutRes @JvmField val layoutId: Int,
    private val binder: (ItemHolder, T) -> Unit,
) {
    fun createHolder(parent: ViewGroup): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        LayoutBindings.bind(layoutId, view)
        return ItemHolder(view)
    }

    fun bind(holder: ItemHolder, item: Any?) {
        @Suppress("UNCHECKED_CAST")
        binder(holder, item as T)
    }
}
