package com.zalvanex

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodAdHomeChannel
import com.solrenix.film.video.ui.home.VodHomeChannelAdView

/** Binds a VodAdHomeChannel ad row: its VodHomeChannelAdView shows the ad. */
class VodAdHomeChannelBinder : (ItemHolder, Any?) -> Unit {
    /**
     * Throws if the view is not a VodHomeChannelAdView or the item is not a VodAdHomeChannel.
     */
    override fun invoke(holder: ItemHolder, item: Any?) {
        (holder.itemView as VodHomeChannelAdView).bindItem(item as VodAdHomeChannel, holder.bindingAdapterPosition)
    }
}
