package com.comment;

import android.view.View;

import com.binding.LayoutDialogVideoCommentBinding;
import com.ui.VideoCommentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus listener of the comment sheet's input bar (kind 20): when the focus leaves the bar while
 * the input is empty, the pending reply target is dropped and its hint hidden.
 */
public final class CommentInputFocusListener implements Function1 {
    public final Object target;
    public final int kind;

    public CommentInputFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hasFocus) {
        VideoCommentDialog dialog = (VideoCommentDialog) target;
        LayoutDialogVideoCommentBinding binding = dialog.getBinding();
        // Acts only when focus is lost, the input is empty and a reply target is pending. Typed
        // text keeps the target, so leaving the bar mid-reply loses nothing.
        if (!((Boolean) hasFocus) && binding.etComment.getText().length() == 0 && dialog.replyTargetId.length() > 0) {
            dialog.replyTargetId = "";
            dialog.replyContent = "";
            binding.tvReplyHint.setText("");
            // GONE rather than INVISIBLE, so the hint's space closes too.
            binding.tvReplyHint.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
