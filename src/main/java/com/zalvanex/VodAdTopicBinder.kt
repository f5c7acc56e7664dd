package com.zalvanex

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.ui.rank.VodTopicTgView

/** Binds a VodAdTopic ad row: its VodTopicTgView shows the ad. */
class VodAdTopicBinder : (ItemHolder, Any?) -> Unit {
    /**
     * Throws if the view is not a VodTopicTgView or the item is not a VodAdTopic.
     */
    override fun invoke(holder: ItemHolder, item: Any?) {
        (holder.itemView as VodTopicTgView).bindItem(item as VodAdTopic, holder.bindingAdapterPosition)
    }
}
