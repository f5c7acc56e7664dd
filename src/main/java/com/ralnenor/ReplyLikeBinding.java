/*
 * Pushes a Boolean state tagged with the reply-like id onto a ReplyView through setHasLike; the
 * cast fails for other view types.
 */
package com.ralnenor;

import android.view.View;

import com.common.ViewStateBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.ReplyView;

public final class ReplyLikeBinding extends ViewStateBinding {

    public ReplyLikeBinding() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public void bind(View view, Object state) {
        ((ReplyView) view).setHasLike((Boolean) state);
    }
}
