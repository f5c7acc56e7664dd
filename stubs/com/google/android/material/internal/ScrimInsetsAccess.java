// Reaches ScrimInsetsFrameLayout's protected onInsetsChanged (Material, served) for its merged
// insets listener; in Material's package for that reason.
package com.google.android.material.internal;

import androidx.core.view.WindowInsetsCompat;

public final class ScrimInsetsAccess {
    private ScrimInsetsAccess() {
    }

    public static void onInsetsChanged(ScrimInsetsFrameLayout layout, WindowInsetsCompat insets) {
        layout.onInsetsChanged(insets);
    }
}
