package com.comment

import android.content.Context
import android.view.View
import com.dialog.ReviewDialog

/** The live screen's comment input: the review input without a rating; [handler] takes what is sent. */
class CommentDialog(context: Context, handler: (String, Int) -> Unit) : ReviewDialog(context, handler) {
    init {
        // Only the rating is hidden; handler still receives an Int with the text.
        binding.ratingGroup.visibility = View.GONE
    }
}
