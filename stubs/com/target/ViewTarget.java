// Stands in for Coil 2's ViewTarget: the view an image goes into.
package com.target;

import android.view.View;

public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
