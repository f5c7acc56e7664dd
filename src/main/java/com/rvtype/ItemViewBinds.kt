@file:JvmName("ItemViewBinds")

package com.rvtype

import com.b.rv.itemtype.ViewHolder

/** Binds a row whose view shows the item by itself: hands the item to that view. */
@Suppress("UNCHECKED_CAST")
fun itemViewBind(holder: ViewHolder, item: Any?) {
    (holder.itemView as BindableItemView<Any?>).bindItem(item, holder.bindingAdapterPosition)
}
