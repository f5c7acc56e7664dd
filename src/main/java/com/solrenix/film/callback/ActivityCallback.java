package com.solrenix.film.callback;

import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.AccelerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks of the accelerate screen, chosen by kind.
 * 1: the countdown is over; the action button is enabled again with its own text.
 */
public final class ActivityCallback implements Function0<Object> {
    public final AccelerateActivity activity;
    public final int kind;

    public ActivityCallback(AccelerateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                // Restores the label that the kind 3 ticks of ActivityAction replaced with
                // seconds.
                activity.getBinding().actionButton.setText(R.string.accelerate_action);
                // The button comes back only here, once the countdown is over.
                activity.getBinding().actionButton.setEnabled(true);
                return Unit.INSTANCE;
            default:
                // Any other kind is a wiring error and fails at once.
                throw new IllegalStateException("ActivityCallback kind " + kind);
        }
    }
}
