package com.databinding;

import android.view.View;

import com.player.app.R;

/** Views of the TV-link choice dialog (layout dialog_tv_select): close, link by code, link by scanning. */
public final class DialogTvSelectBinding {
    public final View root;
    public final View btnClose;
    public final View btnCode;
    public final View btnScan;

    /**
     * Only the three buttons are kept; an id missing from the layout leaves that field null rather
     * than failing.
     */
    private DialogTvSelectBinding(View root) {
        this.root = root;
        this.btnClose = root.findViewById(R.id.btn_close);
        this.btnCode = root.findViewById(R.id.btn_code);
        this.btnScan = root.findViewById(R.id.btn_scan);
    }

    public static DialogTvSelectBinding bind(View root) {
        return new DialogTvSelectBinding(root);
    }
}
