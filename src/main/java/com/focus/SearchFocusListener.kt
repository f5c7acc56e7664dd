package com.focus

import android.view.View
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * Focus of the search box ([kind] 3): back in the box with text in it, the suggestions for that
 * text show again; an empty box shows the start page.
 */
class SearchFocusListener(private val activity: VodSearchActivity, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus changes nothing.
        if (!hasFocus) return
        if (activity.getQueryText().isEmpty()) {
            // An empty box returns to the start page.
            activity.binding.viewState = 1
        } else {
            activity.binding.viewState = 2
            // When there is text, the suggestions view shows and a search for that text is
            // scheduled again.
            activity.scheduleSearch()
        }
    }
}
