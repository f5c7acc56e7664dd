/*
 * Shows a dimmed tip dialog that cancels on an outside touch. Its cancel and confirm buttons get a
 * TvTipClickListener with action 0 and 1. The message is an HTML string that includes the URL from
 * the config store's Forever entry and is set through HtmlTexts.setHtml. The DetailHost and the
 * two TvTipAction values are kept in fields, cancelable starts true, and dismiss events go to a
 * DialogDismissListener built from this dialog.
 */
package com.app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.c.data.Forever;
import com.clicks.ClickThrottle;
import com.config.ConfigStore;
import com.databinding.DialogTvTipBinding;
import com.detail.DetailHost;
import com.detail.DialogDismissListener;
import com.detail.TvTipAction;
import com.solrenix.film.callback.UiFunction0;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.player.app.R;
import com.support.HtmlTexts;
import com.widget.BaseDialog;

import java.util.Arrays;

public final class TvTipDialog extends BaseDialog {
    public final DetailHost listener;
    public final TvTipAction primaryAction;
    public final TvTipAction secondaryAction;
    public boolean cancelable;
    public final Lazy bindingLazy;

    public TvTipDialog(FragmentActivity fragmentActivity, DetailHost detailHost, TvTipAction primaryAction, TvTipAction secondaryAction) {
        super(fragmentActivity, 0);
        this.listener = detailHost;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.cancelable = true;
        this.bindingLazy = LazyKt.lazy(new UiFunction0(this, 14));
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_tv_tip);
        ClickThrottle.setOnClick(((DialogTvTipBinding) this.bindingLazy.getValue()).btnCancel, 1000L, new TvTipClickListener(this, 0));
        ClickThrottle.setOnClick(((DialogTvTipBinding) this.bindingLazy.getValue()).btnConfirm, 1000L, new TvTipClickListener(this, 1));
        Forever forever = ConfigStore.INSTANCE.getForever();
        String url;
        // A missing Forever entry and a null URL both fall back to an empty string, so the format
        // call never inserts the text null.
        if (forever == null || (url = forever.getUrl()) == null) {
            url = "";
        }
        // Arrays.copyOf builds a one-element argument array for the single %s placeholder.
        HtmlTexts.setHtml(((DialogTvTipBinding) this.bindingLazy.getValue()).txtMessage, String.format("“电视联播”：实现把APP端影片转到电视端播放，而不需要使用投屏功能。<br/>* 此功能需要安装官方电视端APP，如未安装，可前往官网安装：<font color=\"#AADE00\">%s</font>", Arrays.copyOf(new Object[]{url}, 1)));
        setOnDismissListener(new DialogDismissListener(this, 6));
        setCanceledOnTouchOutside(true);
    }
}
