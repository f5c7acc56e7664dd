/*
 * Applies a Boolean state, for the comment-can-delete tag id passed to ViewStateBinding, to a
 * CommentItemView through setCanDelete.
 */
package com.ralnenor;

import android.view.View;

import com.common.ViewStateBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentItemView;

public final class CommentCanDeleteBinding extends ViewStateBinding {

    public CommentCanDeleteBinding() {
        super(R.id.tag_state_comment_can_delete);
    }

    @Override
    public void bind(View view, Object state) {
        ((CommentItemView) view).setCanDelete((Boolean) state);
    }
}
