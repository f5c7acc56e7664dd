package com.solrenix.film.callback;

import android.view.View;

import com.solrenix.film.user.ui.AccelerateActivity;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which click action onClick runs.
    public final int mode;
    public final AccelerateActivity activity;

    public ActivityClickListener(AccelerateActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AccelerateActivity this_apply = this.activity;
                this_apply.getViewModel().accelerate();
                this_apply.showLoading(true);
                return;
            default:
                AccelerateActivity this_apply2 = this.activity;
                this_apply2.finish();
                return;
        }
    }
}
