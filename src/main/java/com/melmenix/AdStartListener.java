/*
 * Handles two callbacks from the ad-start view, chosen by variant. Variant 0 is the ad ending: it
 * hides the view and tells the detail activity. Any other variant is a countdown tick that shows
 * the remaining seconds. Both return Unit so the class fits a Kotlin one-argument function.
 */
package com.melmenix;

import android.view.View;

import com.detail.DetailAdCallback;
import com.router.Router;
import com.solrenix.film.video.widget.component.XuAdStartView;

public final class AdStartListener implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final XuAdStartView view;

    public AdStartListener(XuAdStartView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        XuAdStartView adView = this.view;
        // Variant 0 expects a View argument and every other variant a Long, so an argument of the
        // wrong kind throws ClassCastException.
        switch (this.variant) {
            case 0:
                View view = (View) p;
                adView.setVisibility(View.GONE);
                AdEndCallback endCallback = adView.adCallback;
                if (endCallback != null) {
                    DetailAdCallback callback = (DetailAdCallback) endCallback;
                    Router.trace("ad end");
                    // The view is hidden either way; onAdEnd runs only when adCallback has been
                    // set.
                    callback.activity.onAdEnd();
                }
                return unit;
            default:
                // Countdown tick: remaining seconds.
                long seconds = ((Long) p).longValue();
                adView.countdownView.setText(seconds + "秒");
                return unit;
        }
    }
}
