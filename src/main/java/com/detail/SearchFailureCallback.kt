package com.detail

import android.widget.Toast
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * A failed search request: a user-started load ([needLoading]) shows the error view with its retry
 * button; a failed next page only tells so, and the next scroll to the end tries again. [kind] is
 * the search page's request kind (1: results).
 */
class SearchFailureCallback(
    private val needLoading: Boolean,
    private val activity: VodSearchActivity,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (needLoading) {
            // 4 is the error state with retry; kind is not read here.
            activity.binding.viewState = 4
        } else {
            // Falls back to the error's toString when it has no message.
            Toast.makeText(activity, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
