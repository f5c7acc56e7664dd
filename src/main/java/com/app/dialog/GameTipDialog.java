/*
 * Shows a dimmed tip dialog with cancel and confirm buttons, which it reaches through a view
 * binding created lazily on first use. The code and scanResult fields start as empty strings. The
 * buttons get a GameTipClickListener with action 0 for cancel and 1 for confirm.
 */
package com.app.dialog;

import android.content.Context;

import com.clicks.ClickThrottle;
import com.databinding.DialogGameTipBinding;
import com.game.GameTips.TipListener;
import com.solrenix.film.callback.UiFunction0;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.player.app.R;
import com.widget.BaseDialog;

public final class GameTipDialog extends BaseDialog {
    public final Lazy bindingLazy;
    public String code;
    public final TipListener listener;
    public String scanResult;

    public GameTipDialog(Context context, TipListener tipListener) {
        super(context, 0);
        this.listener = tipListener;
        this.bindingLazy = LazyKt.lazy(new UiFunction0(this, 9));
        this.code = "";
        this.scanResult = "";
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_game_tip);
        // The binding is first read after setContentView, so the layout is already set when the
        // lazy binding is created.
        DialogGameTipBinding value = (DialogGameTipBinding) this.bindingLazy.getValue();
        ClickThrottle.setOnClick(value.btnCancel, 1000L, new GameTipClickListener(this, 0));
        ClickThrottle.setOnClick(value.btnConfirm, 1000L, new GameTipClickListener(this, 1));
        setCanceledOnTouchOutside(true);
    }
}
