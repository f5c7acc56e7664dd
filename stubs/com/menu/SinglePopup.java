// Stands in for appcompat's StandardMenuPopup (restricted): one menu window shown from an anchor.
package com.menu;

import android.view.View;

public class SinglePopup {
    public final MenuWindow window;
    public View anchorView;

    public SinglePopup(MenuWindow window) {
        this.window = window;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
