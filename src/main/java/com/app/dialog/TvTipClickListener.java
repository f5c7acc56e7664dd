package com.app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of the TV-link explanation's buttons: 0 cancel runs the secondary action,
 * anything else (confirm) the primary one. Either closes the dialog first, as a choice made
 * (cancelable cleared).
 */
public final class TvTipClickListener implements Function1<View, Unit> {
    private final TvTipDialog dialog;
    private final int action;

    public TvTipClickListener(TvTipDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        // Cleared before dismiss, so the close is seen as a choice made and not as a cancel.
        dialog.cancelable = false;
        // The dialog is closed before either action runs, so an action that opens another screen
        // or throws still leaves it closed.
        dialog.dismiss();
        // Only 0 picks the secondary action; any other value picks the primary one. A null action
        // means the button just closes.
        if (action == 0) {
            if (dialog.secondaryAction != null) {
                dialog.secondaryAction.onAction();
            }
        } else if (dialog.primaryAction != null) {
            dialog.primaryAction.onAction();
        }
        return Unit.INSTANCE;
    }
}
