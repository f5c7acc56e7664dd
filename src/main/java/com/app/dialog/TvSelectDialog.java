/*
 * Shows a dimmed dialog with close, code and scan buttons and passes 6 to BaseDialog, as
 * TvCodeDialog does. Each button gets a TvSelectClickListener with action 0, 1 or 2, and those
 * listeners set awaitingResult, which starts true. Show and dismiss events go to a
 * DialogShowListener and a DialogDismissListener built from this dialog.
 */
package com.app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.clicks.ClickThrottle;
import com.databinding.DialogTvSelectBinding;
import com.detail.DetailHost;
import com.detail.DialogDismissListener;
import com.detail.DialogShowListener;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.callback.UiFunction0;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.player.app.R;
import com.widget.BaseDialog;

public final class TvSelectDialog extends BaseDialog {
    public boolean awaitingResult = true;
    public final Function1 callback;
    public final DetailHost listener;

    public TvSelectDialog(FragmentActivity fragmentActivity, DetailHost detailHost, Function1 tvSelectHandler) {
        super(fragmentActivity, 6);
        this.listener = detailHost;
        this.callback = tvSelectHandler;
        // The binding lives in a local Lazy rather than a field. It is created on the first
        // getValue after setContentView and then reused for the other two buttons.
        Lazy bindingLazy = LazyKt.lazy(new UiFunction0(this, 13));
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_tv_select);
        ClickThrottle.setOnClick(((DialogTvSelectBinding) bindingLazy.getValue()).btnClose, 1000L, new TvSelectClickListener(this, 0));
        ClickThrottle.setOnClick(((DialogTvSelectBinding) bindingLazy.getValue()).btnCode, 1000L, new TvSelectClickListener(this, 1));
        ClickThrottle.setOnClick(((DialogTvSelectBinding) bindingLazy.getValue()).btnScan, 1000L, new TvSelectClickListener(this, 2));
        setOnShowListener(new DialogShowListener(this, 4));
        setOnDismissListener(new DialogDismissListener(this, 5));
    }
}
