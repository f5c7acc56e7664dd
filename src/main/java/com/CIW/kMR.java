package com.CIW;

import android.content.res.Resources;
import android.util.TypedValue;

/** Size helpers: density-independent pixels to pixels. */
public final class kMR {
    private kMR() {
    }

    /** dp (as a Float) in pixels for resources' display. */
    public static float OAh(Resources resources, Float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
