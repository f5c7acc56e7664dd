/*
 * Runs with a like request's result, which it ignores. It marks the reply that the view currently
 * holds as liked, adds one to its count and rebinds the view. It acts only if the held reply still
 * has the same id and is not yet liked.
 */
package com.bradanix;

import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.CommentReplySubView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A reply's like went through: the reply [id] shown by [view] counts as liked. */
public final class ReplyLikeCallback implements Function1 {
    public final CommentReplySubView view;
    public final String id;
    public final int kind;

    public ReplyLikeCallback(CommentReplySubView view, String id, int kind) {
        this.view = view;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ThreadCommentReply reply = view.state.reply;
        // The id check skips a view that now shows another reply, and the liked check keeps a
        // repeated callback from counting twice.
        if (reply != null && id.equals(reply.id) && !reply.liked) {
            reply.liked = true;
            reply.likeCount++;
            view.bindItem(reply, 0);
        }
        return Unit.INSTANCE;
    }
}
