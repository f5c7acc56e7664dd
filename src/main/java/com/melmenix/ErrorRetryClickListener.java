/*
 * Adapts a retry action into a one-argument Kotlin function for error-view clicks. Every variant
 * invokes the stored action once and returns Unit. The clicked argument is cast to View but not
 * used, so a non-null argument that is not a View throws ClassCastException.
 */
package com.melmenix;

import android.view.View;

import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVodErrorView;

// Retry click shared by the error views; variant selects the view kind.
public final class ErrorRetryClickListener implements kotlin.jvm.functions.Function1 {
    public final int variant;
    /**
     * Despite its name, view holds the retry action, not a view.
     */
    public final kotlin.jvm.functions.Function0 view;

    public ErrorRetryClickListener(kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.view = action;
    }
    @Override
    public final Object invoke(Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 action = this.view;
        int variant = this.variant;
        View view = (View) p;
        switch (variant) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            default:
                action.invoke();
                return unit;
        }
    }
}
