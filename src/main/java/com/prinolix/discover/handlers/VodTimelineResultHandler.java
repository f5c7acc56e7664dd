/*
 * Applies the outcome of a timeline page request to VodTimelineActivity without changing its
 * layout. On a first-page load, where refresh is true, it updates the full-screen state, resets or
 * increments the shared AppState.failCount, and installs a VodTimelineRetryAction on failure.
 * Later pages only append items or show the adapter's load-more error.
 */
package com.prinolix.discover.handlers;

import com.adapters.MultiTypeAdapter;
import com.c.data.XuSimpleResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.logging.AppLog;
import com.solrenix.film.video.data.VodTimelineList;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import com.common.AppState;
import com.support.ListUtils;
import com.loadstate.LoadState;

/**
 * Kind 0 handles a loaded page, any other kind a load failure.
 */
public final class VodTimelineResultHandler implements Function1 {
   public final int kind;
   public final boolean refresh;
   public final VodTimelineActivity activity;

   public VodTimelineResultHandler(boolean refresh, VodTimelineActivity activity, int kind) {
      this.kind = kind;
      this.refresh = refresh;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Unit done = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            XuSimpleResult result = (XuSimpleResult) o;
            if (refresh) {
               AppLog.logIndex(AppState.failCount, "xxx ");
               // The counter is reset, after its old value is logged, for every refresh response,
               // successful or not.
               AppState.failCount = 0;
               if (result.isSuccess()) {
                  ((LoadState) activity.stateView.getValue()).showContent();
               } else {
                  ((LoadState) activity.stateView.getValue()).showError();
                  // Retry kind 0 covers a response that arrived but was unsuccessful; kind 1 below
                  // covers a thrown error.
                  activity.setRetryAction(new VodTimelineRetryAction(activity, 0));
               }
            }
            if (result.isSuccess()) {
               // Load more is re-enabled on every successful page; an unsuccessful result that is
               // not a refresh changes nothing.
               activity.adapter.setLoadMoreEnabled(true);
               String next = ((VodTimelineList) result.getData()).getNext();
               MultiTypeAdapter adapter = activity.adapter;
               adapter.setNextCursor(next);
               // Items pass through ListUtils.toItemList before they are submitted. More pages are
               // reported only when the next cursor has a length above zero, so getNext must not
               // return null.
               adapter.submitItems(ListUtils.toItemList(((VodTimelineList) result.getData()).getItems()),
                       ((VodTimelineList) result.getData()).getNext().length() > 0, refresh);
            }
            return done;
         }
         default: {
            Throwable e = (Throwable) o;
            AppLog.error("catch vod ", String.valueOf(e));
            if (refresh) {
               AppLog.logIndex(AppState.failCount, "xxx ");
               AppState.failCount++;
               ((LoadState) activity.stateView.getValue()).showError();
               activity.setRetryAction(new VodTimelineRetryAction(activity, 1));
            } else {
               // Failed later pages flag the error in the adapter and clear the retry action.
               activity.adapter.showLoadError();
               activity.setRetryAction(null);
            }
            return done;
         }
      }
   }
}
