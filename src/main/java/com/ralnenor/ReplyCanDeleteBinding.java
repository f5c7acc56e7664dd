/*
 * Pushes a Boolean state tagged with the reply-can-delete id onto a ReplyView through
 * setCanDelete; the view must be a ReplyView.
 */
package com.ralnenor;

import android.view.View;

import com.common.ViewStateBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.ReplyView;

public final class ReplyCanDeleteBinding extends ViewStateBinding {

    public ReplyCanDeleteBinding() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public void bind(View view, Object state) {
        ((ReplyView) view).setCanDelete((Boolean) state);
    }
}
