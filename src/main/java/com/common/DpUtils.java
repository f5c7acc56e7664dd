package com.common;

import android.content.res.Resources;
import android.util.TypedValue;

/** Size helpers: density-independent pixels to pixels. */
public final class DpUtils {
    private DpUtils() {
    }

    /** dp (as a Float) in pixels for resources' display. */
    public static float dpToPx(Resources resources, Float dp) {
        // dp is unboxed, so null throws. For example, 16 dp at density 2.0 is 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
