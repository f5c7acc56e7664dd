package com.solrenix.film.callback

import android.content.DialogInterface
import android.view.View
import com.listeners.DeleteListener
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.ui.review.CommentItemView

/**
 * The "confirm" button of a delete-comment/reply dialog opened from [view]; [target] is the comment id
 * or the reply, [kind] the dialog's family (comment 2/4, review 8-10, thread 11-13).
 */
class ConfirmHandler(private val view: Any?, private val target: Any?, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog closes before any delete starts.
        dialog.dismiss()
        // Rows that hold their own delete request delete themselves; the other short-video (8-10) and
        // thread (11-13) comments and replies share the comment delete request.
        if (view is CommentItemView) {
            view.delete()
        } else if (view is com.solrenix.film.video.ui.comment.CommentItemView) {
            view.delete()
        } else if (view is com.solrenix.film.video.ui.comment.ReplyView) {
            view.delete()
        } else if (view is View && target != null && kind >= 8) {
            // A reply gives its own id. Any other target is taken as the comment id itself.
            val id = when (target) {
                is VideoCommentReply -> target.id
                is ThreadCommentReply -> target.id
                else -> target.toString()
            }
            DeleteListener(view, id, kind).onClick(dialog, which)
        }
    }
}
