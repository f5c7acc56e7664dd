/*
 * Re-enables a control on the forgot-password screen when invoked, with the mode fixed at
 * construction choosing which. Mode 0 makes the send button enabled and fully opaque and restores
 * its label. Any other mode re-enables the timer view and restores its opacity without touching
 * its text. Both return Unit.
 */
package com.solrenix.film.callback;

import com.app.callbacks.ResourceUtils;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ForgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 重置倒计时
 */
public final class ForgetResetTask implements Function0 {
    public final int mode;

    public ForgetResetTask(ForgetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final ForgetActivity activity;
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                activity.getViewBinding().sendButton.setEnabled(true);
                activity.getViewBinding().sendButton.setAlpha(1f);
                activity.getViewBinding().sendButton.setText(ResourceUtils.getString(activity, R.string.user_btn_send));
                return unit;
            default:
                activity.getViewBinding().timerView.setEnabled(true);
                activity.getViewBinding().timerView.setAlpha(1f);
                return unit;
        }
    }
}
