/*
 * Handles the two buttons of a RedeemDialog, chosen by the action index. Action 0 clears the
 * dialog's awaitingResult flag, runs its callback and dismisses the dialog. Any other action asks
 * UserManager whether the user is logged in. If so, it routes through Router to the redeem-code
 * page; if not, it shows a toast and routes to the login page. In both cases it then clears the
 * flag and dismisses.
 */
package com.app.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.router.Router;
import com.toast.ToastUtils;
import com.user.UserManager;
import com.util.Outlines;

public final class RedeemClickListener implements Function1 {
    public final int action;
    public final RedeemDialog dialog;

    public RedeemClickListener(RedeemDialog redeemDialog, int i) {
        this.action = i;
        this.dialog = redeemDialog;
    }

    // 0 closes via the callback; anything else opens redeem, or login when signed out
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                RedeemDialog redeemDialog = this.dialog;
                // The flag is cleared before dismiss, so it is already false when the dialog
                // closes.
                redeemDialog.awaitingResult = false;
                redeemDialog.callback.invoke();
                redeemDialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                RedeemDialog redeemDialog2 = this.dialog;
                // The result of getClass() is unused, so the call only fails fast if the dialog is
                // null.
                redeemDialog2.getClass();
                if (UserManager.isLoggedIn()) {
                    Context context = redeemDialog2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    // Both routes pass an empty Bundle and a null fourth argument. The last
                    // argument is the parsed Uri passed through Outlines.checkedUri with the label
                    // parse(...).
                    Uri uri = Uri.parse("user/redeem_code");
                    Router.navigate(context, uri, bundle, null, Outlines.checkedUri(uri, "parse(...)"));
                } else {
                    Context context2 = redeemDialog2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    ToastUtils.show(context2, "请先注册登录账号");
                    Context context3 = redeemDialog2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse("user/login");
                    Router.navigate(context3, uri, bundle, null, Outlines.checkedUri(uri, "parse(...)"));
                }
                // Both routes reach this point, so the flag is false and the dialog closes whether
                // or not the user was logged in.
                redeemDialog2.awaitingResult = false;
                redeemDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
