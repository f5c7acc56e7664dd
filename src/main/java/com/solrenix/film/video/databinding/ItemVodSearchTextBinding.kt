package com.solrenix.film.video.databinding

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.router.Router
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab

/**
 * The binding of the one-line rows of the search page (layouts item_vod_search_history, _hot_key,
 * _suggest and _tab), variable 4 (`item`): a history word (String), a hot word (VodHotKey, whose
 * row opens its route), a suggestion (VodSearchSuggest) or a category (VodSearchTab, selected when
 * shown), also of the domain-line rows and the cinema play-source rows (a CinemaPlayUrlItem shows its url).
 */
class ItemVodSearchTextBinding(root: View) : ViewDataBinding(root) {
    val text: TextView = root.findViewById(R.id.txt_word)
    var item: Any? = null
        private set

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Other variable ids return false so that a different handler may take them.
        if (variableId != VARIABLE_ITEM) return false
        // Any value is kept, including null and types with no case below.
        item = value
        when (value) {
            is String -> text.text = value
            is VodHotKey -> {
                text.text = value.title
                root.setOnClickListener { view ->
                    if (value.url.isNotEmpty()) {
                        val uri = Uri.parse(value.url)
                        // The parsed uri is passed both as the target and as the last argument.
                        Router.navigate(view.context, uri, Bundle(), null, uri)
                    }
                }
            }
            is VodSearchSuggest -> text.text = value.title
            is VodSearchTab -> {
                text.text = value.name
                // The selected state lets the row's background mark the category shown.
                text.isSelected = value.selected
            }
            is com.c.data.LineItem -> text.text = value.name
            else -> text.text = value?.toString() ?: ""
        }
        return true
    }

    companion object {
        /** The binding id of the `item` variable. */
        const val VARIABLE_ITEM = 4
    }
}
