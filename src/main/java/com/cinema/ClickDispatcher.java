/*
 * Shared click handler for many screens, in which the index picks both the action and the type
 * that the stored target is cast to. Most branches follow one of two patterns: show the loading
 * state and call loadData(true) or reload on a list page, or finish an activity. Other branches
 * toggle clean mode on a video item, start load-more on enclosing paging lists, or route to a
 * security screen and finish the current one.
 */
package com.cinema;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.callbacks.ResourceUtils;
import com.outline.RouteHelper;
import com.paging.LoadMoreAdapter;
import com.paging.LoadMoreState;
import com.route.RouteRequest;
import com.router.Router;
import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.main.ui.WebActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.sb.ui.TradeResultActivity;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.sbpage.SbPageFragment;
import com.shelf.ShelfCacheFragment;
import com.shelf.ShelfDownloadFragment;
import com.shelf.ShelfErrorReporter;
import com.shelf.ShelfFavorFragment;
import com.shelf.ShelfHistoryFragment;
import com.shelf.ShelfListFragment;
import com.brilaria.TradeHistoryFragment;
import com.brilaria.TradeListFragment;
import com.brilaria.TradeRecordsFragment;
import com.brilaria.TradeWaysFragment;
import com.zalvovel.VideoFeedFragment;
import com.zalvovel.VideoItemHolder;
import com.video.VideoPageFragment;
import com.viewtree.ParentProvider;

import java.util.Iterator;

public final class ClickDispatcher implements View.OnClickListener {
    public final int index;

    /**
     * Typed as Object and cast inside each branch, so a target that does not match its index fails
     * with ClassCastException on click, not at construction.
     */
    public final Object target;

    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object receiver = target;
        // Indices 0 to 28 have their own branches; any other index reaches default and is treated
        // as a ShelfListFragment.
        switch (index) {
            case 0:
                {
                    // Loading is shown before the request so the page shows progress while it
                    // runs; the same order repeats in the other retry branches.
                    CinemaListFragment fragment = (CinemaListFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 1:
                {
                    VodTopicFragment fragment = (VodTopicFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 2:
                ((AboutActivity) receiver).finish();
                return;
            case 3:
                ((FeedbackActivity) receiver).finish();
                return;
            case 4:
                ((SettingActivity) receiver).finish();
                return;
            case 5:
                ((WebActivity) receiver).finish();
                return;
            case 6:
                {
                    VideoPageFragment fragment = (VideoPageFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 7:
                {
                    // Toggles clean mode: selected hides the action and info rows and switches the
                    // label to reset.
                    v.setSelected(!v.isSelected());
                    VideoItemHolder holder = (VideoItemHolder) receiver;
                    // Selected hides both layouts (clean screen), and unselected shows both again.
                    holder.actionLayout.setVisibility(!v.isSelected() ? View.VISIBLE : View.GONE);
                    holder.infoLayout.setVisibility(v.isSelected() ? View.GONE : View.VISIBLE);
                    // The label follows the new selected state: reset text while clean mode is on,
                    // normal text when it is off.
                    TextView cleanText = holder.cleanView;
                    if (v.isSelected()) {
                        cleanText.setText(ResourceUtils.getString(R.string.common_clean_reset));
                    } else {
                        cleanText.setText(ResourceUtils.getString(R.string.common_clean));
                    }
                    return;
                }
            case 8:
                ((VideoReportActivity) receiver).finish();
                return;
            case 9:
                {
                    VideoFeedFragment fragment = (VideoFeedFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 10:
                // Walk up the view tree and trigger load-more on every enclosing paging adapter
                for (Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(((SbLoadMoreLineView) receiver).getVText().getParent(),
                        ParentProvider.INSTANCE).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (parent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
                        LoadMoreAdapter loadMoreAdapter;
                        // Adapters of any other type, and RecyclerViews with no adapter, are
                        // skipped.
                        if (adapter instanceof LoadMoreAdapter) {
                            loadMoreAdapter = (LoadMoreAdapter) adapter;
                        } else {
                            loadMoreAdapter = null;
                        }
                        if (loadMoreAdapter != null) {
                            LoadMoreState state = loadMoreAdapter.loadMoreState;
                            // The loading flag stops repeated taps from sending more than one
                            // request, and it is set before the listener so a re-entrant call sees
                            // it already true.
                            if (!state.loading) {
                                loadMoreAdapter.updateFooter(0, true);
                                state.loading = true;
                                state.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 11:
                ((PlayActivity) receiver).finish();
                return;
            case 12:
                {
                    SbPageFragment fragment = (SbPageFragment) receiver;
                    // This fragment shows loading itself, not through a load-state object.
                    fragment.showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 13:
                ((SbWebActivity) receiver).finish();
                return;
            case 14:
                {
                    SecurityConfirmActivity activity = (SecurityConfirmActivity) receiver;
                    // The phone code is read from the activity's first delegated property.
                    String phoneCode = (String) activity.phoneCodeState.getValue(activity,
                            SecurityConfirmActivity.delegatedProperties[0]);

                    // The code is appended as is: a code of 123 gives
                    // sb/security_setting?phoneCode=123.
                    String url = "sb/security_setting?phoneCode=" + phoneCode;
                    Bundle extras = new Bundle();
                    Uri path = Uri.parse(url);
                    Router.navigate(activity, path, extras, null, RouteHelper.toRequest(path, "parse(...)"));
                    // Finishing after navigate closes this screen once the settings route has been
                    // started.
                    activity.finish();
                    return;
                }
            case 15:
                ((SecurityPhoneActivity) receiver).finish();
                return;
            case 16:
                {
                    Bundle extras = new Bundle();
                    Uri path = Uri.parse("sb/security_phone");
                    // This branch routes to the phone screen with an empty Bundle of extras, then
                    // closes the settings activity.
                    RouteRequest request = RouteHelper.toRequest(path, "parse(...)");
                    Activity activity = (SecuritySettingActivity) receiver;
                    Router.navigate(activity, path, extras, null, request);
                    activity.finish();
                    return;
                }
            case 17:
                ((TradeResultActivity) receiver).finish();
                return;
            case 18:
                ((TradeWayDetailActivity) receiver).finish();
                return;
            case 19:
                {
                    TradeListFragment fragment = (TradeListFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 20:
                {
                    TradeRecordsFragment fragment = (TradeRecordsFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 21:
                {
                    TradeWaysFragment fragment = (TradeWaysFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 22:
                {
                    TradeHistoryFragment fragment = (TradeHistoryFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 23:
                ((DownloadActivity) receiver).finish();
                return;
            case 24:
                ((ShelfHistoryFragment) receiver).getLoadState().showLoading();
                return;
            case 25:
                ((ShelfDownloadFragment) receiver).getLoadState().showLoading();
                return;
            case 26:
                ((FavorActivity) receiver).finish();
                return;
            case 27:
                {
                    ShelfFavorFragment fragment = (ShelfFavorFragment) receiver;
                    fragment.getLoadState().showLoading();
                    // The favour and cache pages restart through reload, not loadData.
                    fragment.reload();
                    return;
                }
            case 28:
                {
                    ShelfCacheFragment fragment = (ShelfCacheFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.reload();
                    return;
                }
            default:
                {
                    ShelfListFragment fragment = (ShelfListFragment) receiver;
                    fragment.getLoadState().showLoading();
                    fragment.loadData(true);
                    // If loadService is still null after the load starts, report code 10005 with
                    // the fragment's page context.
                    if (fragment.loadService == null) {
                        ShelfErrorReporter.report(fragment.getPageContext(), "10005");
                    }
                    return;
                }
        }
    }
}
