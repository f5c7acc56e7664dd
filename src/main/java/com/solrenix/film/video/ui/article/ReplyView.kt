package com.solrenix.film.video.ui.article

import android.content.Context

/** A reply row of an article comment's detail screen. */
class ReplyView(context: Context) : CommentReplySubView(context)
