// Stands in for androidx.databinding.DataBindingUtil (databinding is not served): getBinding(view).
package com.goW;

import android.view.View;
import android.widget.TextView;

public final class Wv7 {
    /** The binding of a row whose layout is one text (null for any other view). */
    public static JZD kMR(View view) {
        return view instanceof TextView ? new JZD((TextView) view) : null;
    }
}
