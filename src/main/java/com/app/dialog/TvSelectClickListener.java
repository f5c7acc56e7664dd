/*
 * Handles the three buttons of a TvSelectDialog, chosen by the action index. Action 0 sets
 * awaitingResult to true and dismisses without calling back. Action 1 and any other value set the
 * flag to false, pass the string "code" or "scan" to the dialog's callback, and then dismiss.
 */
package com.app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TvSelectClickListener implements Function1 {
    public final int action;
    public final TvSelectDialog dialog;

    public TvSelectClickListener(TvSelectDialog tvSelectDialog, int i) {
        this.action = i;
        this.dialog = tvSelectDialog;
    }

    // 0 closes the dialog, 1 picks "code", anything else picks "scan"
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                TvSelectDialog tvSelectDialog = this.dialog;
                // Closing leaves the flag true while the dialog is dismissed, so no choice has
                // been passed on. The two choice branches set it to false instead.
                tvSelectDialog.awaitingResult = true;
                tvSelectDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                TvSelectDialog tvSelectDialog2 = this.dialog;
                tvSelectDialog2.awaitingResult = false;
                // The callback runs before dismiss, so it gets the choice while the dialog is
                // still showing.
                tvSelectDialog2.callback.invoke((Object) "code");
                tvSelectDialog2.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                TvSelectDialog tvSelectDialog3 = this.dialog;
                tvSelectDialog3.awaitingResult = false;
                tvSelectDialog3.callback.invoke((Object) "scan");
                tvSelectDialog3.dismiss();
                return Unit.INSTANCE;
        }
    }
}
