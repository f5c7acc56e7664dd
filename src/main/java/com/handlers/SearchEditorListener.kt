/*
 * Runs the page's search with the typed text when the keyboard reports its search action or a
 * hardware Enter goes down, and leaves every other action to the text view.
 */
package com.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solrenix.film.video.ui.discover.VodSearchActivity

/** The search key of the keyboard (or Enter) searches the typed text. */
class SearchEditorListener(private val activity: VodSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN counts, so the up event of the same Enter press does not search a
        // second time.
        val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false
        activity.performSearch(activity.getQueryText())
        return true
    }
}
