package com.zalvanex

import android.widget.TextView
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodBlock

/**
 * Binds a home-feed row laid out from a layout: sets the click handler when one is given, then
 * shows the block's title. itemId is the id under which the row's layout takes the item.
 */
abstract class VodRowBinder(
    private val onClick: ((ItemHolder, Any?) -> Unit)?,
    val itemId: Int
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        val click = onClick
        if (click != null) {
            holder.itemView.setOnClickListener { click(holder, item) }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = (item as VodBlock).title
    }
}
