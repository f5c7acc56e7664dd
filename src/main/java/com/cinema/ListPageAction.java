/*
 * Small actions for CinemaListFragment picked by index: end the pull-to-refresh, start a
 * non-refresh load, or build a load-state builder attached to the content layout.
 */
package com.cinema;

import com.loadstate.LoadStateBuilder;

public final class ListPageAction implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final CinemaListFragment fragment;

    public ListPageAction(CinemaListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        // Index 0 and 1 return Unit; every other index returns the new builder.
        switch (index) {
            case 0:
                fragment.getBinding().refreshLayout.finishRefresh();
                return kotlin.Unit.INSTANCE;
            case 1:
                fragment.loadData(false);
                return kotlin.Unit.INSTANCE;
            default:
                return new LoadStateBuilder().attachView(fragment.getBinding().contentLayout);
        }
    }
}
