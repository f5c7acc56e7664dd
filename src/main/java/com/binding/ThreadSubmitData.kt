package com.binding

import android.view.View
import android.widget.EditText
import com.solrenix.film.video.R

/** The comment input of the thread comment sheet (layout_dialog_video_comment). */
class ThreadSubmitData private constructor(val root: View) {
    val input: EditText = root.findViewById(R.id.et_comment)

    companion object {
        @JvmStatic
        fun bind(root: View): ThreadSubmitData = ThreadSubmitData(root)
    }
}
