package com.handlers

import com.b.rv.itemtype.ItemHolder
import com.listupdate.smartUpdateItems
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * A row tap of the search page, by [kind]: 0 a history word searches it again; 1 a suggestion opens
 * the title it names (or searches its word when it names none); 2 a category tab shows the results
 * of that category; 3 a result opens its detail page.
 */
class SearchItemClick(private val activity: VodSearchActivity, private val kind: Int) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        when (kind) {
            // For kind 0 the item must be a String. Any other type throws.
            0 -> activity.performSearch(item as String)
            1 -> {
                val suggest = item as VodSearchSuggest
                if (suggest.url.isNotEmpty()) {
                    activity.openResult(suggest.title, suggest.url)
                } else {
                    activity.performSearch(suggest.title)
                }
            }
            2 -> {
                val tab = item as VodSearchTab
                // Tapping the tab that is already selected does nothing, so there is no reload.
                if (tab.selected) return
                // pageIndex holds the chosen tab's id. SearchResultCallback marks that id as
                // selected on a reset.
                activity.pageIndex = tab.id
                @Suppress("UNCHECKED_CAST")
                val tabs = activity.tabAdapter.items as List<VodSearchTab>
                // New copies with exactly one tab selected, the tapped one. The old items are not
                // changed, so the adapter can compare old and new.
                activity.tabAdapter.smartUpdateItems(tabs.map { it.copy(selected = it.id == tab.id) })
                activity.loadResults(true, false)
            }
            else -> {
                val vod = item as VodCommon
                activity.openResult(vod.title, vod.url)
            }
        }
    }
}
