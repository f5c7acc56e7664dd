package com.thread

import android.app.Dialog
import android.content.Context

/**
 * The comment sheet of a thread: [onSelect] sends (thread id, text, id of the user answered, text answered).
 */
class ThreadCommentDialog(
    context: Context,
    val threadId: String,
    val replyUserId: String,
    val replyContent: String,
    val onSelect: (String, String, String, String) -> Unit,
) : Dialog(context)
