package com.solrenix.film.callback;

import com.solrenix.film.user.ui.AccelerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the accelerate screen, chosen by kind.
 * 3: a countdown tick; the action button shows the seconds left.
 */
public final class ActivityAction implements Function1<Object, Object> {
    public final AccelerateActivity activity;
    public final int kind;

    public ActivityAction(AccelerateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 3:
                // p1 must be a Number of seconds left; 12 shows "12s". Any other type throws
                // ClassCastException.
                activity.getBinding().actionButton.setText(((Number) p1).longValue() + "s");
                return Unit.INSTANCE;
            default:
                // Any other kind is a wiring error and fails at once.
                throw new IllegalStateException("ActivityAction kind " + kind);
        }
    }
}
