/*
 * Shows a dimmed TV-code dialog and passes 6 to BaseDialog where most dialogs here pass 0. It
 * reaches its views through a lazily created binding. The close button only dismisses. The confirm
 * button gets a ClickHandler built from this dialog and the button, and show and dismiss events go
 * to a DialogShowListener and a DialogDismissListener built from this dialog. The DetailHost and
 * the String callback are kept in public fields.
 */
package com.app.dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import com.b.bk.BKButton;
import com.clicks.ClickThrottle;
import com.databinding.DialogTvCodeBinding;
import com.detail.DetailHost;
import com.detail.DialogDismissListener;
import com.detail.DialogShowListener;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.callback.ClickHandler;
import com.solrenix.film.callback.UiFunction0;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.player.app.R;
import com.widget.BaseDialog;

public final class TvCodeDialog extends BaseDialog {
    public final DetailHost listener;
    public final Lazy bindingLazy = LazyKt.lazy(new UiFunction0(this, 12));
    public boolean isActive = true;
    public final Function1<? super String, Unit> callback;

    public TvCodeDialog(FragmentActivity fragmentActivity, DetailHost detailHost, Function1<? super String, Unit> tvConnectHandler) {
        super(fragmentActivity, 6);
        this.listener = detailHost;
        this.callback = tvConnectHandler;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_tv_code);
        // This lambda ignores the view and dismisses without calling the callback.
        ClickThrottle.setOnClick(((DialogTvCodeBinding) this.bindingLazy.getValue()).btnClose, 1000L, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        BKButton bKButton = ((DialogTvCodeBinding) this.bindingLazy.getValue()).btnConfirm;
        ClickThrottle.setOnClick(bKButton, 1000L, new ClickHandler(this, bKButton, 16));
        setOnShowListener(new DialogShowListener(this, 3));
        setOnDismissListener(new DialogDismissListener(this, 4));
    }
}
