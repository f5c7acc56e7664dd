/*
 * Uses the same reply-can-delete tag id as ReplyCanDeleteBinding, but applies the Boolean state to
 * a CommentReplySubView through setCanDelete.
 */
package com.ralnenor;

import android.view.View;

import com.common.ViewStateBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

public final class SubReplyCanDeleteBinding extends ViewStateBinding {

    public SubReplyCanDeleteBinding() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public void bind(View view, Object state) {
        ((CommentReplySubView) view).setCanDelete((Boolean) state);
    }
}
