/*
 * Binds one search result row: the item variable takes a VodCommon, whose title, remark and
 * typeName fill the three texts and whose cover image is loaded with Coil.
 */
package com.solrenix.film.video.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import coil.load
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon

/** The binding of a search result row (layout item_vod_search), variable 4 (`item`): a VodCommon. */
open class ItemVodSearchBinding(root: View) : ViewDataBinding(root) {
    val cover: ImageView = root.findViewById(R.id.img_cover)
    val title: TextView = root.findViewById(R.id.txt_title)
    val remark: TextView = root.findViewById(R.id.txt_remark)
    val type: TextView = root.findViewById(R.id.txt_type)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // The variable id is shared with ItemVodSearchTextBinding (4); any other id returns false,
        // telling the caller it was not handled.
        if (variableId != ItemVodSearchTextBinding.VARIABLE_ITEM) return false
        // A null or non-VodCommon value is still reported as handled, but the row keeps whatever
        // it showed before.
        val item = value as? VodCommon ?: return true
        title.text = item.title
        remark.text = item.remark
        type.text = item.typeName
        // An empty cover skips the load and sets the placeholder directly; a failed load shows the
        // same placeholder.
        if (item.cover.isNotEmpty()) {
            cover.load(item.cover) {
                placeholder(R.drawable.h_cover_placeholder)
                error(R.drawable.h_cover_placeholder)
            }
        } else {
            cover.setImageResource(R.drawable.h_cover_placeholder)
        }
        return true
    }
}
