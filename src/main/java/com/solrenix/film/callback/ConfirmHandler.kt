package com.solrenix.film.callback

import android.content.DialogInterface
import com.solrenix.film.video.ui.review.CommentItemView

/**
 * The "confirm" button of a delete-comment/reply dialog opened from [view]; [target] is the comment id
 * or the reply, [kind] the dialog's family (comment 2/4, review 8-10, thread 11-13).
 */
class ConfirmHandler(private val view: Any?, private val target: Any?, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Only the short-video comment row sends deletes so far; the others have no delete request.
        if (view is CommentItemView) view.delete()
    }
}
