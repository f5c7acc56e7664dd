package com.util

import com.player.PlayerListAdapter

/**
 * Small view helpers.
 */
object UiHelpers {
    /** Shows [list] in [adapter] in place of its current items. */
    @JvmStatic
    fun submitList(adapter: PlayerListAdapter, list: List<Any?>) {
        // The whole list is handed over. Items are not merged with the current ones here.
        adapter.submitList(list)
    }
}
