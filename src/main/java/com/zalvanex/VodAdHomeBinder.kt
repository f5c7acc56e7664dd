package com.zalvanex

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodAdHome
import com.solrenix.film.video.ui.home.VodHomeMkView

/** Binds a VodAdHome ad row: its VodHomeMkView shows the ad. */
class VodAdHomeBinder : (ItemHolder, Any?) -> Unit {
    /**
     * Throws if the row's view is not a VodHomeMkView or the item is not a VodAdHome.
     */
    override fun invoke(holder: ItemHolder, item: Any?) {
        (holder.itemView as VodHomeMkView).bindItem(item as VodAdHome, holder.bindingAdapterPosition)
    }
}
