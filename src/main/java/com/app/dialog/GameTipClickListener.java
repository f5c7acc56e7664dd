package com.app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of the game tip's buttons: 0 cancel, anything else confirm. The dialog closes and
 * its listener gets the choice with the dialog's code and scan result.
 */
public final class GameTipClickListener implements Function1<View, Unit> {
    private final GameTipDialog dialog;
    private final int action;

    public GameTipClickListener(GameTipDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        // Dismisses first, so the dialog closes even when there is no listener.
        dialog.dismiss();
        if (dialog.listener != null) {
            // Any action other than 0 counts as confirm.
            dialog.listener.onTipResult(action != 0, dialog.code, dialog.scanResult);
        }
        return Unit.INSTANCE;
    }
}
