// Reaches CollapsingToolbarLayout's package-private setScrimAlpha (Material, served) for its merged scrim
// animator; in Material's package for that reason.
package com.google.android.material.appbar;

public final class AppBarAccess {
    private AppBarAccess() {
    }

    public static void setScrimAlpha(CollapsingToolbarLayout layout, int alpha) {
        layout.setScrimAlpha(alpha);
    }
}
