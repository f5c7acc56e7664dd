package com.listeners

import android.content.DialogInterface
import android.view.View
import com.api.VideoCommentApi
import com.net.ServiceFactory
import com.videocomment.deliver
import com.solrenix.film.video.data.ArticleComment

/**
 * The "confirm" button of a delete dialog opened from [view]: deletes [item] (a comment id or a
 * reply) and hides the view once the server agrees. [kind] tells the dialogs apart.
 */
class DeleteListener(private val view: View, private val item: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val id = if (item is ArticleComment) item.id else item.toString()
        ServiceFactory.create(VideoCommentApi::class.java).deleteComment(id).deliver { result, _ ->
            if (result != null && result.isSuccess) view.visibility = View.GONE
        }
    }
}
