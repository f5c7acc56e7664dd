package com.prinolix.detail;

import android.view.MotionEvent;
import android.view.View;

/**
 * SourcePopup's touches: 0 the mask closes it, as SettingPopupTouchListener's; 1 the list takes its own
 * touches (returning true would keep them from the list, which could then not scroll).
 */
public final class SourcePopupTouchListener extends SettingPopupTouchListener {
    private final int kind;

    public SourcePopupTouchListener(SourcePopup popup, int kind) {
        super(popup, kind);
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return super.onTouch(view, event) && kind == 0;
    }
}
