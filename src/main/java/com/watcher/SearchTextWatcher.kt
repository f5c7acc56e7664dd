package com.watcher

import android.text.Editable
import android.text.TextWatcher
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * Typing in the search box ([kind] 2): while the box has focus, text asks for suggestions (at most
 * one request per pause, see scheduleSearch) and an emptied box goes back to the start page.
 */
class SearchTextWatcher(private val activity: VodSearchActivity, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = activity.binding
        // Text set while the box lacks focus, such as text filled in by code, neither searches nor
        // resets.
        if (!binding.txtSearch.hasFocus()) return
        // Whitespace-only text counts as empty.
        if (s.toString().trim().isEmpty()) {
            // viewState 1 is the start page.
            binding.viewState = 1
        } else {
            activity.scheduleSearch()
        }
    }
}
