/*
 * Click handler bound to an AccelerateActivity, where the fixed mode picks the action. Mode 0 asks
 * the activity's view model to accelerate and then switches the activity to its loading state.
 * Every other mode finishes the activity.
 */
package com.solrenix.film.callback;

import android.view.View;

import com.solrenix.film.user.ui.AccelerateActivity;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which click action onClick runs.
    public final int mode;
    public final AccelerateActivity activity;

    public ActivityClickListener(AccelerateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.getViewModel().accelerate();
                activity.showLoading(true);
                return;
            default:
                activity.finish();
                return;
        }
    }
}
