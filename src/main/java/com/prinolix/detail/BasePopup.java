package com.prinolix.detail;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

/** The player's full-screen side popups: a touch on the mask closes them. */
public abstract class BasePopup extends PopupWindow {
    public final FragmentActivity activity;

    public BasePopup(FragmentActivity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Runs after the popup is shown. */
    public void onShown() {
    }
}
