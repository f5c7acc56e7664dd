/*
 * Reacts to results delivered to a DetailHost, chosen by kind. Kind 0, and every kind other than 1
 * and 2, reloads the host when given a LineItem. Kind 1 handles an XuSimpleNullResult. Kind 2 logs
 * a Throwable and resets the selection.
 */
package com.solrenix.film.callback;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.logging.AppLog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UiFunction1 implements Function1 {
    public final int kind;
    public final DetailHost owner;

    public UiFunction1(DetailHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override

    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                LineItem item0 = (LineItem)p;
                Intrinsics.checkNotNullParameter(item0, "it");
                this.owner.reload(true);
                return unit;
            case 1:
                XuSimpleNullResult ord = (XuSimpleNullResult)p;
                Intrinsics.checkNotNullParameter(ord, "it");
                DetailHost host = this.owner;
                // The refresh signal fires only on success. A tip action attached to the result is
                // handled either way, so a failed result can still show its tip.
                if(ord.isSuccess()) {
                    host.viewModelDelegate.getValue().refreshSignal.tryEmit(new Object());
                }

                TipAction tipAction = ord.getAction();
                if(tipAction != null) {
                    com.tip.TipActionHandler.handleInFragment(host, tipAction);
                }

                return unit;
            case 2:
                Throwable error = (Throwable)p;
                Intrinsics.checkNotNullParameter(error, "it");
                // Only the error's message is logged, and may be null. updateSelection then
                // receives null after the failed click.
                AppLog.error("click ", error.getMessage());
                this.owner.updateSelection(null);
                return unit;
            default:
                LineItem item1 = (LineItem)p;
                Intrinsics.checkNotNullParameter(item1, "it");
                this.owner.reload(true);
                return unit;
        }
    }
}
