// Stands in for appcompat's MenuPopupWindow (restricted): a menu's list window that keeps its modal flag.
package com.menu;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

public class MenuWindow extends ListPopupWindow {
    public boolean modal;

    public MenuWindow(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
