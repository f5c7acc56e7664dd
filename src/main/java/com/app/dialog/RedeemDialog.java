/*
 * Builds a confirm dialog from dialog_confirm with fixed redeem texts and wires cancel to
 * RedeemClickListener kind 0 and confirm to kind 1. What each button does lives in that listener,
 * which receives this dialog and so can reach callback and awaitingResult.
 */
package com.app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.clicks.ClickThrottle;
import com.player.app.R;
import com.widget.BaseDialog;

import kotlin.jvm.functions.Function0;

/** Redeem-code prompt: cancel runs callback, confirm opens the redeem page (or login when signed out). */
public final class RedeemDialog extends BaseDialog {
    /**
     * Public and mutable, starting true; this class itself never reads or changes it.
     */
    public boolean awaitingResult = true;
    public final Function0 callback;

    public RedeemDialog(Context context, Function0 callback) {
        super(context, 0);
        this.callback = callback;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findView(R.id.txt_title)).setText("兑换码");
        ((TextView) findView(R.id.txt_message)).setText("使用兑换码兑换会员");
        ((TextView) findView(R.id.btn_cancel)).setText(R.string.common_btn_cancel);
        ((TextView) findView(R.id.btn_confirm)).setText("去兑换");
        ClickThrottle.setOnClick(findView(R.id.btn_cancel), 1000L, new RedeemClickListener(this, 0));
        ClickThrottle.setOnClick(findView(R.id.btn_confirm), 1000L, new RedeemClickListener(this, 1));
    }
}
