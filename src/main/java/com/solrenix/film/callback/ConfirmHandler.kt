package com.solrenix.film.callback

import android.content.DialogInterface
import android.view.View
import com.listeners.DeleteListener
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.ui.review.CommentItemView

/**
 * The "confirm" button of a delete-comment/reply dialog opened from [view]; [target] is the comment id
 * or the reply, [kind] the dialog's family (comment 2/4, review 8-10, thread 11-13).
 */
class ConfirmHandler(private val view: Any?, private val target: Any?, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Short-video comments and their replies, VOD reviews and their replies have a delete request.
        if (view is CommentItemView) {
            view.delete()
        } else if (view is com.solrenix.film.video.ui.comment.CommentItemView) {
            view.delete()
        } else if (view is com.solrenix.film.video.ui.comment.ReplyView) {
            view.delete()
        } else if (target is VideoCommentReply && view is View) {
            // Dismissing an already dismissed dialog again does nothing.
            DeleteListener(view, target.id, kind).onClick(dialog, which)
        }
    }
}
