// Stands in for a library's cross-fade holder: two drawables faded together and the view that draws them.
package com.fade;

import android.graphics.drawable.Drawable;
import android.view.View;

public class FadeTarget {
    public final View host;
    public final Drawable primary;
    public final Drawable secondary;

    public FadeTarget(View host, Drawable primary, Drawable secondary) {
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
    }
}
