package com.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.clicks.ClickThrottle
import com.comment.CommentInputBinding
import com.solrenix.film.callback.ViewClickAction
import com.solrenix.film.video.R

/**
 * Dialog for writing a review; send (ViewClickAction kind 1) hands the text and the rating (0-100) to
 * [onSubmit].
 */
open class ReviewDialog(
    context: Context,
    @JvmField val onSubmit: (String, Int) -> Unit,
) : AppCompatDialog(context) {
    @JvmField
    val binding: CommentInputBinding

    init {
        setContentView(R.layout.k_dialog_comment)
        // Must be set before the click action below, which is handed this binding.
        binding = CommentInputBinding.bind(findViewById(R.id.k_input_root)!!)
        // A second tap within 1000 ms of a handled one is ignored, so only one review goes out.
        ClickThrottle.setOnClick(findViewById(R.id.btn_comment_submit)!!, 1000L, ViewClickAction(context, 1, this, binding))
    }
}
