/*
 * Handles the two outcomes of a feed load for VideoFeedFragment: index 0 takes a result object,
 * and index 1 (also the default) takes a Throwable. On success it fills or replaces the fragment's
 * items, refreshes the adapter and schedules a pager move. On failure it updates the page state
 * and ends loading, and it offers a retry only when a refresh left the list empty.
 */
package com.zalvovel;

import androidx.viewpager2.widget.ViewPager2;

import com.common.AppState;
import com.c.data.TipAction;
import com.c.data.XuSimpleResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jobs.FragmentTask;
import com.logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.tip.TipActionHandler;
import com.toast.ToastUtils;

import java.util.Collection;

public final class ResultCallback implements Function1 {
    public final int index;

    public final boolean isRefresh;

    public final VideoFeedFragment feed;

    public ResultCallback(boolean isRefresh,
            VideoFeedFragment feed, int index) {
        this.index = index;
        this.isRefresh = isRefresh;
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;

        switch (index) {
            case 0:
                 {
                     XuSimpleResult it = (XuSimpleResult) obj;
                     Intrinsics.checkNotNullParameter(it, "it");
                     // Any tip action is handled before the success check, so it also runs for
                     // failed results.
                     TipAction a = it.getAction();
                     if (a != null)
                         TipActionHandler.handleInFragment(feed, a);

                     if (it.isSuccess()) {
                         if (isRefresh) {
                             feed.getPageState().reset();
                             feed.items.clear();
                         }
                         // A refresh has just emptied the list, so with a positive maxItemCount
                         // this only fires on load-more; e.g. a max of 30 with 30 items held
                         // clears them and restarts at index 0.
                         if (feed.items.size() >= feed.maxItemCount) {
                             AppLog.log(feed.items.size(), "hot list reset  ");
                             feed.currentIndex = 0;
                             feed.items.clear();
                         }
                         feed.items.addAll((Collection) it.getData());
                         feed.adapter.notifyDataSetChanged();

                         if (isRefresh) {
                             ViewPager2 vp = feed.getBinding().viewPager;
                             vp.post(new FragmentTask(feed, 15));
                         } else {
                             {
                                 // Target page: currentIndex 4 gives 5, while 0, including right
                                 // after the cap reset, stays 0.
                                 int i = feed.currentIndex;

                                 if (i != 0)
                                     i++;
                                 int index = i;

                                 // The scroll task runs 300 ms later on the pager's queue.
                                 feed.getBinding().viewPager.postDelayed(new FeedScrollTask(feed,
                                         index, 0), 300L);
                             }
                         }
                     } else {
                         feed.getPageState().fail();
                         feed.finishLoading(null);
                     }
                     return done;
                 }
            case 1:
            default:
                 {
                     Throwable it = (Throwable) obj;
                     Intrinsics.checkNotNullParameter(it, "it");

                     // A retry is offered only when a refresh has nothing to show; otherwise the
                     // existing items stay and a toast reports the failure.
                     if (isRefresh &&
                             feed.items.isEmpty()) {
                         // The logged count is the value before this increment.
                         AppLog.log(AppState.failCount, "xxx ");
                         AppState.failCount++;
                         feed.getPageState().fail();
                         feed.finishLoading(new FeedRetryAction(feed, 0));
                     } else {
                         String a = it.getMessage();
                         if (a != null) {
                             ToastUtils.show(feed, a);
                         } else {
                             ToastUtils.show(feed,
                                     R.string.common_toast_load_fail);
                         }
                         feed.finishLoading(null);
                     }
                     return done;
                 }
        }
    }
}
