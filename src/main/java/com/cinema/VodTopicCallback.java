/*
 * Handles the result of one VodTopicFragment page request: index 0 is the result callback and any
 * other index is the error callback. The refresh flag set at construction tells whether the
 * request reloads from the start. A refresh drives the page-wide load state and its retry action,
 * while later pages only change the paging adapter. Items go through ResourceUtils.convertItems
 * before the adapter receives them. Both callbacks use the shared static AppState.failCount, which
 * is reset on any refresh reply and raised when a refresh fails on an empty list.
 */
package com.cinema;

import com.common.AppState;
import com.app.callbacks.ResourceUtils;
import com.c.data.XuSimpleResult;
import com.helper.ListHelpers;
import com.paging.LoadMoreAdapter;
import com.solrenix.film.video.data.VodTopicHome;

public final class VodTopicCallback implements kotlin.jvm.functions.Function1 {
    public final int index;

    public final boolean refresh;

    public final VodTopicFragment page;

    public VodTopicCallback(boolean refresh, VodTopicFragment page, int index) {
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
                    // A null argument makes this throw before any state changes.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    boolean refresh = this.refresh;
                    VodTopicFragment page = this.page;
                    // The page-wide state changes only on a refresh; an unsuccessful refresh shows
                    // an error screen with VodTopicRetry branch 1 as retry.
                    if (refresh) {
                        ListHelpers.log(AppState.failCount, "xxx ");
                        // Reset happens before the success check, so unsuccessful refresh replies
                        // also clear the count.
                        AppState.failCount = 0;
                        if (it.isSuccess()) {
                            page.getLoadState().showContent();
                        } else {
                            page.getLoadState().showError();
                            page.setRetryAction(new VodTopicRetry(page, 1));
                        }
                    }
                    // If a later page comes back unsuccessful, nothing here runs and the footer
                    // stays in its loading state.
                    if (it.isSuccess()) {
                        page.getBinding().refreshLayout.finishRefresh();
                        // An empty first result shows the empty state and leaves paging unchanged;
                        // an empty later page only ends the paging below.
                        if (refresh && ((VodTopicHome) it.getData()).getItems().isEmpty()) {
                            page.getLoadState().showEmpty();
                        } else {
                            LoadMoreAdapter vodAdapter = page.adapter;
                            // Each successful page re-enables load-more before the page is handed
                            // to the adapter.
                            vodAdapter.setLoadMoreEnabled(true);
                            vodAdapter.setNextKey(((VodTopicHome) it.getData()).getNext());
                            // The converted items go in with has-more taken from the stored next
                            // key: an empty key ends paging and a key such as "2" keeps it going.
                            vodAdapter.submitPage(
                                    ResourceUtils.convertItems(((VodTopicHome) it.getData()).getItems()),
                                    vodAdapter.nextKey.length() > 0,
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
                    VodTopicFragment page = this.page;
                    // Only a refresh with an empty adapter replaces the page with the error
                    // screen; failures with items already listed, or on later pages, mark the
                    // load-more footer.
                    if (refresh && page.adapter.items.isEmpty()) {
                        ListHelpers.log(AppState.failCount, "xxx ");
                        // Raised only on this full-screen failure path, and cleared by the next
                        // refresh reply of any kind.
                        AppState.failCount++;
                        page.getLoadState().showError();
                        // This uses VodTopicRetry branch 0, while an unsuccessful result uses
                        // branch 1.
                        page.setRetryAction(new VodTopicRetry(page, 0));
                    } else {
                        page.adapter.showLoadMoreError();
                        // Dropping the page-level retry leaves the footer as the only way to
                        // retry.
                        page.setRetryAction(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
