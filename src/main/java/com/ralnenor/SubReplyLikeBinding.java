/*
 * Shares the reply-like tag id with ReplyLikeBinding but applies the Boolean state to a
 * CommentReplySubView through setHasLike.
 */
package com.ralnenor;

import android.view.View;

import com.common.ViewStateBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

public final class SubReplyLikeBinding extends ViewStateBinding {

    public SubReplyLikeBinding() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public void bind(View view, Object state) {
        ((CommentReplySubView) view).setHasLike((Boolean) state);
    }
}
