package com.solrenix.film.video.ui.comment

import android.content.Context

/** A reply row of the comment detail screen, shown like the reply rows under a comment. */
class ReplyView(context: Context) : CommentReplySubView(context)
