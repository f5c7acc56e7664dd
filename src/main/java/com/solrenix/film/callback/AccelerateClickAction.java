package com.solrenix.film.callback;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.outline.RouteHelper;
import com.c.data.AppCenterItem;
import com.user.UserManager;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.user.ui.AccelerateActivity;
import kotlin.jvm.internal.Intrinsics;
import com.router.Router;
import kotlin.Unit;

/**
 * A click action on an app item. Kind 0 always opens the item's url through LambdaAction kind 1. Any other
 * kind routes by url only for users who have accelerate.
 */
public final class AccelerateClickAction implements Function1 {
    public final int kind;
    public final AccelerateActivity activity;
    public final AppCenterItem appItem;

    public AccelerateClickAction(AccelerateActivity activity, AppCenterItem appItem, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.appItem = appItem;
    }

    @Override

    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A null view throws here before the url is read.
                Intrinsics.checkNotNullParameter(((View)p), "it");
                String s = appItem.getUrl();
                activity.perform(new com.app.ui.LambdaAction(activity, s,1));
                return unit;
            default:
                View view = (View)p;
                Intrinsics.checkNotNullParameter(view, "it");
                // Users with accelerate navigate through the router. Everyone else falls back to
                // the same LambdaAction that kind 0 uses.
                if(UserManager.instance.getHasAccelerate()) {
                    String s1 = appItem.getUrl();
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(s1);
                    // The last argument checks the parse result. Its label, "parse(...)", is the
                    // text reported if the check fails.
                    Router.navigate(activity, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                else {
                    String s2 = appItem.getUrl();
                    activity.perform(new com.app.ui.LambdaAction(activity, s2, 1));
                }
                return unit;
        }
    }
}
