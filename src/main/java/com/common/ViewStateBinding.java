package com.common;

import android.view.View;

/** One piece of a view's state, kept under the view tag tagId, and how it is shown (bind). */
public abstract class ViewStateBinding {
    /**
     * Final, so one instance always keeps its state under this tag.
     */
    public final int tagId;

    protected ViewStateBinding(int tagId) {
        this.tagId = tagId;
    }

    public abstract void bind(View view, Object state);
}
