package com.binding

import android.view.View
import android.widget.EditText
import com.solrenix.film.video.R

/** The comment input of the thread comment dialog (layout k_dialog_reply). */
class ThreadSubmitData private constructor(val root: View) {
    /**
     * The id is reply_input in k_dialog_reply, looked up once.
     */
    val input: EditText = root.findViewById(R.id.reply_input)

    companion object {
        @JvmStatic
        fun bind(root: View): ThreadSubmitData = ThreadSubmitData(root)
    }
}
