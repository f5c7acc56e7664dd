package com.databinding

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.router.Router
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.databinding.ItemVodSearchBinding

/** A history row (layout item_history_vod): the title row; a tap opens the title's detail (its url). */
class ItemHistoryVodBinding(root: View) : ItemVodSearchBinding(root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only a VodCommon sets the click; any other value keeps the previous listener and still
        // reaches the base row.
        val item = value as? VodCommon
        if (item != null) root.setOnClickListener { Router.navigate(it.context, Uri.parse(item.url), Bundle()) }
        return super.setVariable(variableId, value)
    }
}
