// Stands in for the TagTextView library's view (not served): a text view whose text carries tag spans.
package com.view.text.view;

import android.content.Context;
import android.widget.TextView;

public class TagTextView extends TextView {
    public TagTextView(Context context) {
        super(context);
    }
}
