package com.prinolix.detail;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Touches on a side popup: 0 (the mask) closes it, any other kind (the content) is kept from the mask. */
public class SettingPopupTouchListener implements View.OnTouchListener {
    private final BasePopup popup;
    private final int kind;

    public SettingPopupTouchListener(BasePopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 0) {
            popup.dismiss();
        }
        return true;
    }
}
