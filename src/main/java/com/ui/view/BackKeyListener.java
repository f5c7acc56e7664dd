/*
 * Dismisses the preview helper when the back key is released and its dismissOnBack flag is set,
 * and consumes that event.
 */
package com.ui.view;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final PreviewTransitionHelper menu;

    public BackKeyListener(PreviewTransitionHelper menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // A null event counts as a release, while ACTION_DOWN falls through to false, so a single
        // press dismisses only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && (event == null || event.getAction() == KeyEvent.ACTION_UP)) {
            if (menu.dismissOnBack) {
                menu.dismiss();
                return true;
            }
        }
        return false;
    }
}
