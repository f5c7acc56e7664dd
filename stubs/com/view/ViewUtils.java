// Stands in for WindowInsetsAnimationCompat's (core) end of an insets animation on a view.
package com.view;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** The insets animation is over: the view is laid out at its end state. */
    public static void reset(View view) {
        view.requestLayout();
    }
}
