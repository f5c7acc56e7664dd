@file:JvmName("QQj")

package com.jb3

import com.b.rv.itemtype.ItemView
import com.b.rv.itemtype.ViewHolder

/** Binds a row whose view shows the item by itself: hands the item to that view. */
fun itemViewBind(holder: ViewHolder, item: Any?) {
    (holder.itemView as ItemView).bindItem(item)
}
