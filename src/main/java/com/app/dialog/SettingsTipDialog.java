/*
 * Sets up a confirm-layout dialog with a dim amount of 0.6, the title 提示 and the given message,
 * and relabels its cancel button 去设置. Both buttons get a SettingsClickListener through
 * ClickThrottle with a 1000 ms argument.
 */
package com.app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.clicks.ClickThrottle;
import com.player.app.R;
import com.widget.BaseDialog;

import kotlin.jvm.functions.Function0;

/** Tip with a button to the app settings page and a confirm that runs onConfirm. */
public final class SettingsTipDialog extends BaseDialog {
    public final Function0 onConfirm;

    public SettingsTipDialog(Context context, String message, Function0 onConfirm) {
        super(context, 0);
        // Stored before the listeners are built, because each listener receives this dialog.
        this.onConfirm = onConfirm;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findView(R.id.txt_title)).setText("提示");
        ((TextView) findView(R.id.txt_message)).setText(message);
        ((TextView) findView(R.id.btn_cancel)).setText("去设置");
        ((TextView) findView(R.id.btn_confirm)).setText(R.string.common_btn_confirm);
        // One listener class serves both buttons, told apart by index: 0 for the relabelled cancel
        // button, 1 for confirm.
        ClickThrottle.setOnClick(findView(R.id.btn_cancel), 1000L, new SettingsClickListener(this, 0));
        ClickThrottle.setOnClick(findView(R.id.btn_confirm), 1000L, new SettingsClickListener(this, 1));
    }
}
