/*
 * Builds a dimmed confirmation dialog in one of two layouts: an upgrade prompt that shows caller
 * text, or an agreement prompt whose message holds webpage tags that link to named URLs. Both
 * constructors keep two callbacks in public fields, and the button listener classes read them
 * back. Each button is wired through ClickThrottle with a 1000 ms argument and a listener built
 * from this dialog and an action index. That listener runs one callback and then dismisses the
 * dialog.
 */
package com.app.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKButton;
import com.clicks.ClickThrottle;
import com.app.callbacks.ResourceUtils;
import com.config.UrlCache;
import kotlin.jvm.functions.Function0;
import com.html.HtmlParser;
import com.player.app.R;
import com.ui.LazyProvider;
import com.tags.WebPageTagHandler;
import com.text.Strings;
import com.util.Outlines;
import com.widget.BaseDialog;

import java.util.Map;

public final class AppDialog extends BaseDialog {
    /**
     * Always 0, since it is assigned only in the static initializer; this class never reads it.
     */
    public static final int defaultWindowFlags;
    /**
     * Action 0 of both listener classes reads this field. In the upgrade layout it is built here
     * rather than passed in by the caller.
     */
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;

    static {
        defaultWindowFlags = 0;
    }

    /**
     * Upgrade prompt: the caller supplies only the message and the callback for action 1, which is
     * the confirm button.
     */
    public AppDialog(FragmentActivity activity, String message, Function0 secondaryCallback) {
        super(activity, 0);
        LazyProvider primaryCallback = new LazyProvider(2);
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findView(R.id.txt_title)).setText("版本升级");
        TextView txtMessage = (TextView) findView(R.id.txt_message);
        // A null or empty message hides the text view with GONE instead of leaving blank space.
        if (message == null || message.length() == 0) {
            txtMessage.setVisibility(View.GONE);
        } else {
            txtMessage.setText(message);
        }
        BKButton btnCancel = (BKButton) findView(R.id.btn_cancel);
        btnCancel.setText("取消");
        // Cancel maps to action 0 and confirm to action 1; 1000L is the window passed to
        // ClickThrottle.
        ClickThrottle.setOnClick(btnCancel, 1000L, new ConfirmButtonListener(this, 0));
        BKButton btnConfirm = (BKButton) findView(R.id.btn_confirm);
        btnConfirm.setText("去升级");
        ClickThrottle.setOnClick(btnConfirm, 1000L, new ConfirmButtonListener(this, 1));
    }

    public AppDialog(
        Context context,
        Function0 primaryCallback,
        Function0 secondaryCallback
    ) {
        super(context, 0);
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_agreement);
        // The app name goes into the title and appears three times in the message below.
        String appName = ResourceUtils.getString(me.jessyan.autosize.R.string.app_name);
        ((TextView) findView(R.id.txt_title)).setText("".length() == 0 ? "欢迎使用".concat(appName) : "");
        // These three keys match the name attributes of the three webpage elements in the message,
        // so each link has an entry in UrlCache.VALUES before the text is parsed.
        Map runtimeCache = UrlCache.VALUES;
        runtimeCache.put("agreementUrl", "");
        runtimeCache.put("privacyUrl", "");
        runtimeCache.put("permissionUrl", "");
        // The message is joined from literal pieces and the app name into one string that holds
        // the three webpage elements.
        String title = Outlines.concat(
                Strings.concat(
                        "感谢您使用",
                        appName,
                        "App！为了更好的保障您的个人权益，在您使用我们的产品前，请务必谨慎阅读<webpage name=\"agreementUrl\">《",
                        appName,
                        "服务协议》</webpage> ， <webpage name=\"privacyUrl\">《"),
                appName,
                "隐私协议》</webpage> 和 <webpage name=\"permissionUrl\">《应用权限说明》" +
                "</webpage>以帮助您了解我们对您的个人信息处理情况以及您享有的相关权益。" +
                "我们同时提供以下摘要，以便您更快速，清晰了解我们收集，使用您的个人信息的情况。"
        );
        TextView txtMessage2 = (TextView) findView(R.id.txt_message);
        // LinkMovementMethod lets clickable spans in a TextView receive taps, so it is set along
        // with the parsed text.
        txtMessage2.setMovementMethod(LinkMovementMethod.getInstance());
        // WebPageTagHandler is given to the parser to handle the custom webpage tags.
        txtMessage2.setText(HtmlParser.parse(title, new WebPageTagHandler()));
        // As in the upgrade layout, cancel is action 0 and confirm is action 1, but the listener
        // here is AgreementButtonListener.
        ClickThrottle.setOnClick(
            (BKButton) findView(R.id.btn_cancel),
            1000L,
            new AgreementButtonListener(this, 0)
        );
        ClickThrottle.setOnClick(
            (BKButton) findView(R.id.btn_confirm),
            1000L,
            new AgreementButtonListener(this, 1)
        );
    }
}
