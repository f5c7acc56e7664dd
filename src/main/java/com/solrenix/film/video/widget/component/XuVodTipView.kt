/*
 * showTip sets the text, shows it and posts a TipHideRunnable for TIP_MS. Each call first removes
 * the hide still pending from an earlier tip.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melmenix.TipHideRunnable

/** A tip over the VOD player, hidden again [TIP_MS] after it shows. */
class XuVodTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * One instance is kept so removeCallbacks can match the one posted before.
     */
    private val hide = TipHideRunnable(this, 0)

    init {
        visibility = GONE
    }

    fun showTip(tip: CharSequence) {
        text = tip
        visibility = VISIBLE
        // A second tip 1000 ms after the first gets its full 3000 ms, not the first tip's
        // remaining 2000.
        removeCallbacks(hide)
        postDelayed(hide, TIP_MS)
    }

    companion object {
        const val TIP_MS = 3000L
    }
}
