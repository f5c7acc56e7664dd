package com.support

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** HTML texts in text views. */
object HtmlTexts {
    /** Shows [html] (tags such as br, font, a) in [view]; its links can be clicked. */
    @JvmStatic
    fun setHtml(view: TextView, html: String) {
        // Legacy mode separates block elements with blank lines.
        view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without this movement method links show but do not respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
