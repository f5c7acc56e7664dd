/*
 * A confirmation dialog built in code: a vertical layout holds a title, the link text and a row of
 * two buttons. Cancel only dismisses; open hands the dialog and its context to ClickDispatcher.
 */
package com.scheme

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.hkanC300000V250826.T120704.R
import com.solrenix.film.callback.ClickDispatcher

/**
 * Asks before a link from outside the app ([url], a route or a web address) is opened: "open"
 * opens it (ClickDispatcher case 2), "cancel" closes the dialog.
 */
class SchemeDialog(context: Context, @JvmField val url: String?) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The padding is 20dp converted to pixels, so 60px on a density-3 screen. The link text
        // uses half of it above and below.
        val pad = (context.resources.displayMetrics.density * 20).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).also { it.setText(R.string.f_scheme_title); it.textSize = 16f })
        // A null url shows as empty text.
        root.addView(TextView(context).also { it.text = url.orEmpty(); it.setPadding(0, pad / 2, 0, pad / 2) })
        // The button row aligns its buttons to the end, with cancel placed before open.
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(Button(context).also {
            it.setText(R.string.f_scheme_cancel)
            it.setOnClickListener { dismiss() }
        })
        buttons.addView(Button(context).also {
            it.setText(R.string.f_scheme_open)
            it.setOnClickListener(ClickDispatcher(this, context, 2))
        })
        root.addView(buttons)
        setContentView(root)
    }
}
