// Stands in for a library helper that wraps one TextView.
package com.textviews;

public final class TextViewHelper {
    public final android.widget.TextView view;

    public TextViewHelper(android.widget.TextView view) {
        this.view = view;
    }
}
