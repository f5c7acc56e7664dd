package com.dialog

import android.content.Context
import com.thread.ThreadCommentDialog

/** The input dialog of a thread's comment list: the thread comment input for [threadId]. */
class CommentInputDialog(context: Context, threadId: String, onSelect: (String, String, String, String) -> Unit) :
    ThreadCommentDialog(context, threadId, "", "", onSelect)
