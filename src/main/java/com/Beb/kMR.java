package com.Beb;

import android.view.View;

import com.C5H.cLv;
import com.ui.VideoCommentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus listener of the comment sheet's input bar (kind 20): when the focus leaves the bar while
 * the input is empty, the pending reply target is dropped and its hint hidden.
 */
public final class kMR implements Function1 {
    public final Object target;
    public final int kind;

    public kMR(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hasFocus) {
        VideoCommentDialog dialog = (VideoCommentDialog) target;
        cLv binding = dialog.getBinding();
        if (!((Boolean) hasFocus) && binding.gDT.getText().length() == 0 && dialog.replyTargetId.length() > 0) {
            dialog.replyTargetId = "";
            dialog.replyContent = "";
            binding.QEl.setText("");
            binding.QEl.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
