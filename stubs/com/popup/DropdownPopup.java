// Stands in for appcompat's AppCompatSpinner.DropdownPopup (package-private): the spinner's dropdown list,
// sized to its anchor.
package com.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class DropdownPopup extends ListPopupWindow {
    public View anchorView;
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context, View anchor) {
        super(context);
        anchorView = anchor;
        setAnchorView(anchor);
    }

    public void updateContentWidth() {
        setContentWidth(anchorView.getWidth() - anchorView.getPaddingLeft() - anchorView.getPaddingRight());
    }
}
