// Stands in for the transition library's ViewGroupUtils.suppressLayout.
package com.layout;

import android.view.ViewGroup;

public final class LayoutSuppression {
    /**
     * Calls suppressLayout directly, which exists only from API 29; the library also covers older
     * versions.
     */
    public static void suppress(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
