package com.binding

import android.view.View
import android.widget.EditText
import com.solrenix.film.video.R

/** The comment input of the short-video comment sheet (layout_dialog_video_comment). */
class CommentSubmitData private constructor(val root: View) {
    /**
     * Same id as etComment in LayoutDialogVideoCommentBinding, so over one root both name the same
     * input.
     */
    val input: EditText = root.findViewById(R.id.et_comment)

    companion object {
        @JvmStatic
        fun bind(root: View): CommentSubmitData = CommentSubmitData(root)
    }
}
