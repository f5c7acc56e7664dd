/*
 * Acts as the click callback of ContactDialog's copy buttons. When invoked, it reads the dialog's
 * email or url field, puts that text on the system clipboard as plain text labelled contact, and
 * shows a short toast.
 */
package com.app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Copy button of ContactDialog: 0 copies the e-mail, anything else the address, and says so. */
public final class CopyClickListener implements Function1<View, Unit> {
    private final FragmentActivity activity;
    private final ContactDialog dialog;
    private final int kind;

    public CopyClickListener(FragmentActivity activity, ContactDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        // The field is read at click time rather than in the constructor, so whatever the dialog
        // holds then is copied. Every kind other than 0 copies url.
        String text = kind == 0 ? dialog.email : dialog.url;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", text));
        ToastUtils.show(activity, "已复制");
        return Unit.INSTANCE;
    }
}
