// Stands in for Material's package-private end-icon delegate of TextInputLayout (clear-text icon):
// setIconShown shows or hides the end icon.
package com.textfield;

import android.view.View;

public class TextFieldIconController {
    private final View iconView;

    public TextFieldIconController(View iconView) {
        this.iconView = iconView;
    }

    public void setIconShown(boolean shown) {
        iconView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
