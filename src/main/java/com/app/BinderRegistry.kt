package com.app

import android.view.View
import android.view.ViewGroup
import com.common.ItemTypes
import com.rvtype.RowType
import com.zalvanex.ItemBinder
import java.util.WeakHashMap

/**
 * The home-feed row types that start-up registers (ItemTypes.items, task "http"), as row types of
 * the feed adapters (AppInitAction 10 to 14, 21, 27). [BINDERS] follows ItemTypes.items.
 */
object BinderRegistry {
    /**
     * Weak keys: a binder lives only as long as its row type does, and while it does, the same
     * type always gets the same binder.
     */
    private val wrapped = WeakHashMap<RowType, ItemBinder>()

    private fun binderOf(type: RowType): ItemBinder = synchronized(wrapped) { wrapped.getOrPut(type) { TypeBinder(type) } }

    /**
     * A live view, not a copy: size and items follow ItemTypes.items on every read. binders()
     * gives a snapshot instead.
     */
    @JvmField
    val BINDERS: List<ItemBinder> = object : AbstractList<ItemBinder>() {
        override val size get() = ItemTypes.items.size
        override fun get(index: Int) = binderOf(ItemTypes.items[index])
    }

    /** A snapshot of the registered row types. */
    @JvmStatic
    fun binders(): List<ItemBinder> = ArrayList(BINDERS)

    /** A registered row type as an ItemBinder, for the adapters that take those. */
    private class TypeBinder(val type: RowType) : ItemBinder(type.itemClass) {
        override fun createView(parent: ViewGroup): View = type.createView(parent)

        override fun bind(view: View, item: Any, position: Int) = type.bind(view, item, position)

        override fun accepts(item: Any) = type.accepts(item)

        override fun sameItem(old: Any, new: Any) = type.sameItem(old, new)

        override fun sameContent(old: Any, new: Any) = type.sameContent(old, new)
    }
}
