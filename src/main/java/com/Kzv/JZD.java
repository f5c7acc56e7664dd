package com.Kzv;

import com.ui.VideoCommentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Retry action of the comment sheet's state view (kind 2): shows loading and reloads the first page. */
public final class JZD implements Function0 {
    public final Object target;
    public final int kind;

    public JZD(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        VideoCommentDialog dialog = (VideoCommentDialog) target;
        dialog.getController().showLoading();
        dialog.loadComments(true);
        return Unit.INSTANCE;
    }
}
