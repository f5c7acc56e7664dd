package com.handlers

import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * Result-list paging of the search page, by [kind]: 0 (the list's load listener) loads the next
 * page; 1 (run when a results request is over) ends the load: the page may load again.
 */
class SearchListener(private val activity: VodSearchActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.loadResults(false, false)
            else -> {
                // Clears both loading flags and ends the list's load state, so the next page may
                // load again.
                activity.loading = false
                activity.binding.loading = false
                activity.resultAdapter.finishLoad()
            }
        }
    }
}
