/*
 * A popup window holding a horizontal row of a white message text and a refresh-labelled button
 * text, sized to wrap its content on a translucent dark background. show sets the message and
 * centres the popup in the anchor's window; close dismisses it.
 */
package com.notice

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.solrenix.film.video.R

/** The live screen's notice popup: a message and its [button], shown over an anchor view. */
class NoticePopup(context: Context) : PopupWindow(context) {
    @JvmField
    val message = TextView(context).apply { setTextColor(Color.WHITE) }
    @JvmField
    val button = TextView(context).apply {
        setText(R.string.k_cinema_refresh)
        setTextColor(context.resources.getColor(R.color.b_comment_liked, context.theme))
        // The left padding keeps the button text apart from the message.
        setPadding(32, 0, 0, 0)
    }

    init {
        contentView = LinearLayout(context).apply {
            setPadding(32, 24, 32, 24)
            gravity = Gravity.CENTER_VERTICAL
            addView(message)
            addView(button)
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // PopupWindow draws no background of its own here, so this colour sits behind both texts.
        setBackgroundDrawable(ColorDrawable(0xCC000000.toInt()))
    }

    /** Shows [text] in the middle of [anchor]. */
    fun show(anchor: View, text: CharSequence) {
        message.text = text
        // A popup that is already showing keeps its place and only gets the new text.
        if (!isShowing) showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }

    fun close() = dismiss()
}
