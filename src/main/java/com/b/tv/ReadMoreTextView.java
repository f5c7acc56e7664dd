package com.b.tv;

import android.content.Context;
import android.util.AttributeSet;

/** The widget module's read-more text: the same view as com.c.ui.tv.ReadMoreTextView. */
public class ReadMoreTextView extends com.c.ui.tv.ReadMoreTextView {
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutKind() {
        // The base class decides what kind 9 selects.
        return 9;
    }
}
