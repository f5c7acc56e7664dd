package com.cinema;

import com.loadstate.LoadStateBuilder;

public final class ListPageAction implements com.k3x.kMR {
    public final int index;

    public final CinemaListFragment fragment;

    public ListPageAction(CinemaListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                fragment.getBinding().refreshLayout.finishRefresh();
                return com.vjz.gDT.kMR;
            case 1:
                // Passing false requests the next page rather than a reload.
                fragment.loadData(false);
                return com.vjz.gDT.kMR;
            default:
                return new LoadStateBuilder().attachView(fragment.getBinding().contentLayout);
        }
    }
}
