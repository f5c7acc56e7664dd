package com.zalvanex

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView

/** Binds a VodAdNetflixNew ad row: its VodNetflixNewTgView shows the ad. */
class VodAdNetflixNewBinder : (ItemHolder, Any?) -> Unit {
    /**
     * Throws if the row's view or the item is of another class than this binder expects.
     */
    override fun invoke(holder: ItemHolder, item: Any?) {
        (holder.itemView as VodNetflixNewTgView).bindItem(item as VodAdNetflixNew, holder.bindingAdapterPosition)
    }
}
