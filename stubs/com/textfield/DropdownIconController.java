// Stands in for Material's package-private dropdown end-icon delegate of TextInputLayout: it keeps
// the icon's state in step with the popup of its AutoCompleteTextView.
package com.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownIconController {
    public final AutoCompleteTextView autoCompleteView;
    private final View iconView;
    public boolean dropdownShowing;

    public DropdownIconController(AutoCompleteTextView autoCompleteView, View iconView) {
        this.autoCompleteView = autoCompleteView;
        this.iconView = iconView;
    }

    /** Shows the icon as checked (popup open) or not. */
    public void updateDropdownState(boolean showing) {
        iconView.setActivated(showing);
    }
}
