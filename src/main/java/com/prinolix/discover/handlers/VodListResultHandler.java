/*
 * Applies the outcome of a general-list page request to the activity's load state, adapter and
 * retry action, and maintains the shared AppState.failCount. The refresh flag marks a first-page
 * load. Only then are the full-screen state and fail counter touched, and, for grid styles, the
 * layout manager and adapter. Later pages only append items or flag a load-more error. The retry
 * actions installed here are VodListGeneralActionHandler instances, which call loadData(true).
 */
package com.prinolix.discover.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.adapters.MultiTypeAdapter;
import com.c.data.XuSimpleResult;
import com.rvtype.RowType;
import com.binding.ItemBinding;
import kotlin.Unit;
import com.decoration.ItemSpacing;
import kotlin.jvm.functions.Function1;
import com.logging.AppLog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodList;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.common.AppState;
import com.loadstate.LoadState;

/**
 * Kind 0 handles a loaded page, any other kind a load failure.
 */
public final class VodListResultHandler implements Function1 {
   /**
    * Chooses the branch in invoke; the argument is an XuSimpleResult for 0 and a Throwable for any
    * other kind.
    */
   public final int kind;
   /**
    * True for a first-page load; it selects full-screen state handling and allows the adapter to
    * be rebuilt.
    */
   public final boolean refresh;
   public final VodListGeneralActivity activity;

   public VodListResultHandler(boolean refresh, VodListGeneralActivity activity, int kind) {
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
               // The counter is reset, after its old value is logged, whenever a refresh gets a
               // response, even one whose isSuccess is false.
               AppState.failCount = 0;
               if (result.isSuccess()) {
                  ((LoadState) activity.stateView.getValue()).showContent();
               } else {
                  ((LoadState) activity.stateView.getValue()).showError();
                  // An unsuccessful first page stays retryable through a kind-2 handler, which
                  // calls loadData(true).
                  activity.setRetryAction(new VodListGeneralActionHandler(activity, 2));
               }
            }
            // When a later page comes back unsuccessful, nothing below runs and no error is shown.
            if (result.isSuccess()) {
               // Styles above 1 switch the list to a two-column grid
               if (refresh && ((VodList) result.getData()).getStyle() > 1) {
                  // Style 2 uses item_vod_sub_cate2 with ItemClickBinder, and every style above 2
                  // uses item_vod_sub_cate12 with ItemViewBinder, so style 3 takes the second
                  // branch. Style 0 or 1 keeps the current layout manager and adapter.
                  if (((VodList) result.getData()).getStyle() == 2) {
                     activity.binding().recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                     Class<VodCommon> itemClass = VodCommon.class;
                     int layout = R.layout.item_vod_sub_cate2;
                     // No click callback is passed, so the binder sets no listener on rows; 4 is
                     // the binding variable id the item is set under.
                     ItemClickBinder binder = new ItemClickBinder(null, 4);
                     RowType[] itemTypes = {new ItemBinding(itemClass, layout, binder)};
                     activity.adapter = new MultiTypeAdapter(itemTypes);
                  } else {
                     activity.binding().recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                     Class<VodCommon> itemClass = VodCommon.class;
                     int layout = R.layout.item_vod_sub_cate12;
                     ItemViewBinder binder = new ItemViewBinder(null, 4);
                     RowType[] itemTypes = {new ItemBinding(itemClass, layout, binder)};
                     activity.adapter = new MultiTypeAdapter(itemTypes);
                  }
                  MultiTypeAdapter adapter = activity.adapter;
                  ItemSpacing spacing = new ItemSpacing(0, 15);
                  // Spacing goes on the new adapter's config before the adapter is attached to the
                  // list.
                  adapter.config.itemSpacing = spacing;
                  activity.binding().recyclerView.setAdapter(activity.adapter);
                  // Load more is switched off while the next-page listener is set, and it is
                  // switched back on just below.
                  activity.adapter.setLoadMoreEnabled(false);
                  activity.adapter.setOnLoadMoreListener(new VodListGeneralLoadMore(activity, 2));
               }
               // This runs for every successful page, including pages whose style kept the
               // existing adapter.
               activity.adapter.setLoadMoreEnabled(true);
               activity.adapter.setNextCursor(((VodList) result.getData()).getNext());
               // More pages are reported only for a non-empty next cursor, so getNext must not
               // return null; the refresh flag is passed through to submitItems.
               activity.adapter.submitItems(((VodList) result.getData()).getItems(),
                       ((VodList) result.getData()).getNext().length() > 0, refresh);
            }
            return done;
         }
         default: {
            Throwable e = (Throwable) o;
            AppLog.error("catch vod ", String.valueOf(e));
            // A failed first page increments AppState.failCount, shows the full-screen error and
            // installs a kind-1 retry.
            if (refresh) {
               AppLog.logIndex(AppState.failCount, "xxx ");
               AppState.failCount++;
               ((LoadState) activity.stateView.getValue()).showError();
               activity.setRetryAction(new VodListGeneralActionHandler(activity, 1));
            } else {
               // A failed later page shows the adapter's load-more error instead, and the retry
               // action is cleared.
               activity.adapter.showLoadError();
               activity.setRetryAction(null);
            }
            return done;
         }
      }
   }
}
