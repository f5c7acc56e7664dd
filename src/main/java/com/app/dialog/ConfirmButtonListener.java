/*
 * Maps a click on an AppDialog button to the dialog's primary or secondary callback and then
 * dismisses the dialog. The action index fixed at construction picks the callback. AppDialog's
 * upgrade layout creates one listener with 0 for cancel and one with 1 for confirm, and the logic
 * matches AgreementButtonListener.
 */
package com.app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmButtonListener implements Function1 {
    public final int action;
    public final AppDialog dialog;

    public ConfirmButtonListener(AppDialog appDialog, int i) {
        this.action = i;
        this.dialog = appDialog;
    }

    // 0 runs the primary callback, anything else the secondary one
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AppDialog appDialog = this.dialog;
                appDialog.primaryCallback.invoke();
                appDialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                AppDialog appDialog2 = this.dialog;
                // A callback that throws skips the dismiss and leaves the dialog showing.
                appDialog2.secondaryCallback.invoke();
                appDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
