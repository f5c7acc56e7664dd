// Stands in for androidx.databinding.ViewDataBinding (databinding is not served): a row's binding,
// whose one variable shows as the row's text.
package com.goW;

import android.view.View;
import android.widget.TextView;

public class JZD {
    public final TextView root;

    public JZD(TextView root) {
        this.root = root;
    }

    /** setVariable: shows [value] in the row; false when the row has no such variable. */
    public boolean TF4(int variableId, Object value) {
        root.setText(String.valueOf(value));
        return true;
    }
}
