/*
 * Wraps a RecyclerHost as a no-argument Kotlin function whose kind picks the action. Kind 0
 * reloads the host with true, kind 1 returns the binding's two lists as a RecyclerView array, and
 * any other kind refreshes the status view.
 */
package com.solrenix.film.callback;

/**
 * 无参数实现类
 */
public final class ViewAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RecyclerHost host;

    public ViewAction(RecyclerHost page, int type) { kind = type; host = page; }
    @Override public final Object invoke() {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {host.reload(true); return unit;}
            case 1: {return new androidx.recyclerview.widget.RecyclerView[] {host.getBinding().firstList, host.getBinding().secondList};}
            default: {host.getBinding().statusView.refresh(); return unit;}
        }
    }


}
