/*
 * Handles the two buttons of a SettingsTipDialog, chosen by the action index fixed at
 * construction. Action 0 routes through Router to the setting/app page, using the clicked view's
 * context, and dismisses the dialog. Any other action runs the dialog's onConfirm callback and
 * then dismisses it.
 */
package com.app.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.router.Router;
import com.util.Outlines;

public final class SettingsClickListener implements Function1 {
    public final int action;
    public final SettingsTipDialog dialog;

    public SettingsClickListener(SettingsTipDialog settingsTipDialog, int i) {
        this.action = i;
        this.dialog = settingsTipDialog;
    }

    // 0 opens the app settings page, anything else runs the confirm callback
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // This branch takes its context from the clicked view, not from the dialog.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("setting/app");
                Router.navigate(context, uri, bundle, null, Outlines.checkedUri(uri, "parse(...)"));
                // Dismiss runs after navigate, so the dialog stays up if routing throws.
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                SettingsTipDialog settingsTipDialog = this.dialog;
                // onConfirm runs before dismiss. This branch calls back to the dialog's owner and
                // does no routing.
                settingsTipDialog.onConfirm.invoke();
                settingsTipDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
