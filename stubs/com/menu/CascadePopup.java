// Stands in for appcompat's CascadingMenuPopup (restricted): the submenu windows shown from one anchor.
package com.menu;

import android.view.View;

import java.util.ArrayList;

public class CascadePopup {
    public final ArrayList<MenuEntry> shownMenus = new ArrayList<>();
    public View anchorView;

    public boolean isShowing() {
        return shownMenus.size() > 0 && shownMenus.get(0).window.isShowing();
    }

    public void dismiss() {
        for (int i = shownMenus.size() - 1; i >= 0; i--) {
            shownMenus.get(i).window.dismiss();
        }
        shownMenus.clear();
    }
}
