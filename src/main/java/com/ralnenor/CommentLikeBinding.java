/*
 * Applies a Boolean state, for the comment-like tag id passed to ViewStateBinding, to a
 * CommentItemView through setHasLike.
 */
package com.ralnenor;

import android.view.View;

import com.common.ViewStateBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentItemView;

public final class CommentLikeBinding extends ViewStateBinding {

    public CommentLikeBinding() {
        super(R.id.tag_state_comment_like);
    }

    @Override
    public void bind(View view, Object state) {
        ((CommentItemView) view).setHasLike((Boolean) state);
    }
}
