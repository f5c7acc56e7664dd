package com.databinding

import android.view.View
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.databinding.ItemVodSearchBinding

/** A history row in edit mode (layout item_history_vod_select): the title row, selectable. */
class ItemHistoryVodSelectBinding(root: View) : ItemVodSearchBinding(root) {
    /**
     * Passes the item to the base row under variable id 4.
     */
    fun setItem(item: VodCommon) = setVariable(4, item)
}
