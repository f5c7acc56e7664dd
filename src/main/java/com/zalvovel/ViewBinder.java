/*
 * Supplies values for a VideoHistoryDialog: index 0 binds HistoryDialogBinding to the dialog's
 * contentView, and any other index builds a load-state view on the binding's stateLayout.
 */
package com.zalvovel;

import android.view.View;

import com.databinding.HistoryDialogBinding;
import kotlin.jvm.functions.Function0;
import com.loadstate.LoadStateBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinder implements Function0 {
    public final int index;

    public final VideoHistoryDialog holder;

    public ViewBinder(VideoHistoryDialog holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0:
                View view = holder.contentView;
                // Throws if contentView is still null, so this must run only after the dialog has
                // its content view.
                Intrinsics.checkNotNull(view);
                return HistoryDialogBinding.bind(view);
            case 1:
            default:
                return new LoadStateBuilder().build(holder.getBinding().stateLayout);
        }
    }
}
