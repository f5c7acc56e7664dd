// Stands in for the button-measured Size of ExtendedFloatingActionButton: its view's measured width.
package com.measuring;

import android.view.View;

public class ViewSize {
    public final View view;

    public ViewSize(View view) {
        this.view = view;
    }

    public int getWidth() {
        return view.getMeasuredWidth();
    }
}
