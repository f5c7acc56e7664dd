package com.prinolix.detail;

/** SourcePopup's touches, as SettingPopupTouchListener's: 0 the mask closes, 1 the list keeps them. */
public final class SourcePopupTouchListener extends SettingPopupTouchListener {
    public SourcePopupTouchListener(SourcePopup popup, int kind) {
        super(popup, kind);
    }
}
