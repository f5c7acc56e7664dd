package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.paging.LoadMoreAdapter
import com.solrenix.film.sb.R

/** The footer line of a paged list: "loading", "tap to load more", "no more" or "failed, tap to retry". */
class SbLoadMoreLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val vText: TextView = TextView(context).also {
        it.gravity = Gravity.CENTER
        // This float setter takes sp, so the text follows the user's font scale.
        it.textSize = 12f
        // This is 14dp converted to pixels and truncated. For example, density 3 gives 42px, and
        // 2.75 gives 38 (from 38.5).
        val pad = (resources.displayMetrics.density * 14).toInt()
        it.setPadding(0, pad, 0, pad)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows one of LoadMoreAdapter's footer states. */
    fun setState(state: Int) {
        vText.setText(
            when (state) {
                LoadMoreAdapter.FOOTER_LOADING -> R.string.f_load_more_loading
                LoadMoreAdapter.FOOTER_IDLE -> R.string.f_load_more_idle
                LoadMoreAdapter.FOOTER_ERROR -> R.string.f_load_more_error
                else -> R.string.f_load_more_end
            }
        )
        // Only the idle and error lines react to a tap.
        isClickable = state == LoadMoreAdapter.FOOTER_IDLE || state == LoadMoreAdapter.FOOTER_ERROR
    }
}
