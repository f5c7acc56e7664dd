package com.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.clicks.setClickAction

/**
 * Gives a simple dialog its content: [message] above a row of buttons, each with its label and
 * click action. Returns the content's root view.
 */
internal fun Dialog.setMessageContent(message: CharSequence, vararg buttons: Pair<String, (View) -> Any?>): View {
    val density = context.resources.displayMetrics.density
    // 20 dp in pixels. At density 3 this is 60 px, and the bottom gets half of that (30 px).
    val padding = (20 * density).toInt()
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, padding / 2)
    }
    root.addView(TextView(context).apply {
        text = message
        textSize = 15f
        gravity = Gravity.CENTER
    })
    val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.END
    }
    // Buttons are added in the order given. The bindings read child 0 as the message and child 1
    // as this row.
    for ((label, action) in buttons) {
        row.addView(Button(context).apply {
            text = label
            setClickAction(action)
        })
    }
    root.addView(row)
    // Replaces any content the dialog already had.
    setContentView(root)
    return root
}
