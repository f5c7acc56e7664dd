package com.videocomment

import androidx.lifecycle.ViewModel
import com.api.VideoCommentApi as CommentApi
import com.net.ServiceFactory

/** Reports of video comments; each comment is reported at most once per screen. */
class CommentReportViewModel : ViewModel() {
    private val reported = HashSet<String>()

    fun isReported(commentId: String): Boolean = commentId in reported

    /** Reports [commentId] for [reason]; [done] gets whether the server took the report. */
    fun report(commentId: String, reason: String, done: (Boolean) -> Unit) {
        // Already reported on this screen: answered as a success without asking the server again.
        if (commentId in reported) {
            done(true)
            return
        }
        ServiceFactory.create(CommentApi::class.java).reportComment(commentId, reason).deliver { result, _ ->
            val ok = result != null && result.isSuccess
            // Only accepted reports are remembered, so a failed report may be tried again. The set
            // is touched on the main thread only.
            if (ok) reported.add(commentId)
            done(ok)
        }
    }
}
