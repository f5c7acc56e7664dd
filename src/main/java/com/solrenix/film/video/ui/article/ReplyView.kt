package com.solrenix.film.video.ui.article

import android.content.Context

/** A reply row of an article comment's page (its delete is CallbackDispatcher's default kind). */
class ReplyView(context: Context) : CommentReplySubView(context) {
    /**
     * Its long-press delete goes to CallbackDispatcher kind 15 instead of 14.
     */
    override val deleteKind = 15
}
