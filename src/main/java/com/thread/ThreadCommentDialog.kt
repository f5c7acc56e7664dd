package com.thread

import android.app.Dialog
import android.content.Context
import com.binding.ThreadSubmitData
import com.clicks.ClickThrottle
import com.solrenix.film.callback.ClickHandler
import com.solrenix.film.video.R

/**
 * The comment input of a thread: send (ClickHandler kind 24) hands (thread id, text, id of the comment
 * answered, text answered) to [onSelect]. A row's 回复 sets what is answered; closing drops it.
 */
open class ThreadCommentDialog(
    context: Context,
    val threadId: String,
    var replyUserId: String,
    var replyContent: String,
    val onSelect: (String, String, String, String) -> Unit,
) : Dialog(context) {
    val submitData: ThreadSubmitData

    init {
        setContentView(R.layout.k_dialog_reply)
        // submitData is assigned before the click handler is built, because the handler is given
        // it.
        submitData = ThreadSubmitData.bind(findViewById(R.id.k_input_root))
        ClickThrottle.setOnClick(findViewById(R.id.btn_comment_submit), 1000L, ClickHandler(submitData, this, 24))
        // Clearing on close means the next opening posts a plain comment unless a row's 回复 sets a
        // target again.
        setOnDismissListener {
            replyUserId = ""
            replyContent = ""
        }
    }
}
