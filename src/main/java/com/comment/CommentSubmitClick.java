package com.comment;

import android.view.View;
import android.widget.Toast;

import com.binding.LayoutDialogVideoCommentBinding;
import com.solrenix.film.video.R;
import com.ui.VideoCommentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The comment sheet's send click (kind 15, as ClickHandler case 15): an empty input shows a
 * toast; otherwise the dialog's onSelect gets (videoId, text, reply target id, reply target text).
 * Like ClickHandler, the text is not trimmed.
 */
public final class CommentSubmitClick implements Function1 {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    public CommentSubmitClick(Object receiver, Object argument, int kind) {
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // The input is read at click time, not when the listener was made.
        String text = ((LayoutDialogVideoCommentBinding) receiver).etComment.getText().toString();
        VideoCommentDialog dialog = (VideoCommentDialog) argument;
        // Only a zero-length input is refused; spaces alone still reach onSelect.
        if (text.isEmpty()) {
            Toast.makeText(dialog.getContext(), R.string.common_comment_toast_review_content, Toast.LENGTH_SHORT).show();
        } else {
            // The reply fields go as the dialog holds them now, empty once the focus listener has
            // dropped the target.
            dialog.onSelect.invoke(dialog.videoId, text, dialog.replyTargetId, dialog.replyContent);
        }
        return Unit.INSTANCE;
    }
}
