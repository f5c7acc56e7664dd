package com.app

import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ItemHolder
import com.common.ItemType
import com.common.ItemTypes
import com.zalvanex.ItemBinder
import java.util.WeakHashMap

/**
 * The home-feed row types that start-up registers (ItemTypes.items, task "http"), as row types of
 * the feed adapters (AppInitAction 10 to 14, 21, 27). [BINDERS] follows ItemTypes.items.
 */
object BinderRegistry {
    private val wrapped = WeakHashMap<ItemType, ItemBinder>()

    private fun binderOf(type: ItemType): ItemBinder = synchronized(wrapped) { wrapped.getOrPut(type) { TypeBinder(type) } }

    @JvmField
    val BINDERS: List<ItemBinder> = object : AbstractList<ItemBinder>() {
        override val size get() = ItemTypes.items.size
        override fun get(index: Int) = binderOf(ItemTypes.items[index])
    }

    /** A snapshot of the registered row types. */
    @JvmStatic
    fun binders(): List<ItemBinder> = ArrayList(BINDERS)

    /** An ItemType as an adapter row type; each row keeps one ItemHolder for its binds. */
    private class TypeBinder(val type: ItemType) : ItemBinder(type.itemClass) {
        override fun createView(parent: ViewGroup): View {
            val view = type.createView(parent)
            view.setTag(com.hkanC300000V250826.T120704.R.id.a_item_holder, ItemHolder(view))
            return view
        }

        override fun bind(view: View, item: Any, position: Int) {
            type.bind(view.getTag(com.hkanC300000V250826.T120704.R.id.a_item_holder) as ItemHolder, item)
        }
    }
}
