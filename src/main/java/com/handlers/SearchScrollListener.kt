package com.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * Shows the back-to-top button of the result list once its first shown row is past row [kind]
 * (5), and hides it again near the top.
 */
class SearchScrollListener(private val activity: VodSearchActivity, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With no child shown, position 0 is assumed and the button hides. NO_POSITION (-1) from a
        // removed child also hides it.
        val first = recyclerView.getChildAt(0)?.let { recyclerView.getChildAdapterPosition(it) } ?: 0
        activity.binding.btnTop.visibility = if (first > kind) View.VISIBLE else View.GONE
    }
}
