// Stands in for the like button layout of a widget library (not served): the floating hearts it
// shows are its child views.
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeLayout extends FrameLayout {
    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
