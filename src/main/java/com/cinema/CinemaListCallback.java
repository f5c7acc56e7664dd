/*
 * Handles the result of one CinemaListFragment list request: index 0 is the result callback and
 * any other index is the error callback. The refresh flag, fixed at construction, tells whether
 * the request reloads the first page. A refresh reply drives the page-wide load state and retry
 * action; otherwise only the paging adapter changes. Both callbacks log and update the shared
 * static AppState.failCount. A success resets it, and a refresh failure on an empty list
 * increments it.
 */
package com.cinema;

import com.common.AppState;
import com.c.data.XuSimpleResult;
import com.helper.ListHelpers;
import com.paging.LoadMoreAdapter;
import com.solrenix.film.video.data.CinemasList;

public final class CinemaListCallback implements kotlin.jvm.functions.Function1 {
    public final int index;

    public final boolean refresh;

    public final CinemaListFragment page;

    public CinemaListCallback(boolean refresh, CinemaListFragment page, int index) {
        this.index = index;
        this.refresh = refresh;
        this.page = page;
    }


    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                {
                    XuSimpleResult it = (XuSimpleResult) value;
                    // Throws at once if the callback is given null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    boolean refresh = this.refresh;
                    CinemaListFragment page = this.page;
                    // Only a refresh touches the page-level state: content on success, otherwise
                    // an error screen with CinemaListRetry branch 1 as the retry.
                    if (refresh) {
                        ListHelpers.log(AppState.failCount, "xxx ");
                        // The counter resets on every refresh reply, including an unsuccessful
                        // one.
                        AppState.failCount = 0;
                        if (it.isSuccess()) {
                            page.getLoadState().showContent();
                        } else {
                            page.getLoadState().showError();
                            page.setRetryAction(new CinemaListRetry(page, 1));
                        }
                    }
                    // An unsuccessful reply for a later page reaches no branch here, so the
                    // adapter and its footer are left as they are.
                    if (it.isSuccess()) {
                        page.getBinding().refreshLayout.finishRefresh();
                        // An empty first list shows the empty state and leaves paging untouched;
                        // an empty later page only ends the paging below.
                        if (refresh && ((CinemasList) it.getData()).getItems().isEmpty()) {
                            page.getLoadState().showEmpty();
                        } else {
                            LoadMoreAdapter cinemaAdapter = page.adapter;
                            // Load-more is switched back on for every successful page before the
                            // page is submitted.
                            cinemaAdapter.setLoadMoreEnabled(true);
                            cinemaAdapter.setNextKey(((CinemasList) it.getData()).getNext());
                            // The has-more flag is read from nextKey after setNextKey: a next of
                            // "" gives false, while "p2" gives true, so the adapter keeps paging.
                            cinemaAdapter.submitPage(
                                    ((CinemasList) it.getData()).getItems(),
                                    cinemaAdapter.nextKey.length() > 0,
                                    refresh);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Throwable throwable = (Throwable) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                    boolean refresh = this.refresh;
                    CinemaListFragment page = this.page;
                    // The full error screen appears only when a refresh fails while the adapter
                    // holds no items; a refresh over existing items or a failed later page only
                    // marks the load-more footer.
                    if (refresh && page.adapter.items.isEmpty()) {
                        ListHelpers.log(AppState.failCount, "xxx ");
                        // Counts consecutive first-load failures; the next successful refresh
                        // reply sets it back to zero.
                        AppState.failCount++;
                        page.getLoadState().showError();
                        // Branch 0 of CinemaListRetry is used here, unlike branch 1 used for an
                        // unsuccessful result.
                        page.setRetryAction(new CinemaListRetry(page, 0));
                    } else {
                        page.adapter.showLoadMoreError();
                        // Clears any page-level retry left from an earlier error, so only the
                        // footer offers retry.
                        page.setRetryAction(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
