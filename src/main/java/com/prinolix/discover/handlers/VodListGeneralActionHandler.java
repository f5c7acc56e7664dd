/*
 * One-argument callback for the general list screen whose kind sets both the expected argument
 * type and the action. Kind 0 takes a View; any other kind takes a LineItem and calls
 * loadData(true). VodListResultHandler installs kinds 1 and 2 as retry actions after a failed
 * first page.
 */
package com.prinolix.discover.handlers;

import android.view.View;

import com.c.data.LineItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;

public final class VodListGeneralActionHandler implements Function1 {
   public final int kind;
   public final VodListGeneralActivity activity;

   public VodListGeneralActionHandler(VodListGeneralActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Unit done = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            // Scrolls back to the top and hides the clicked view
            View view = (View) o;
            // This jumps without animation, unlike a smooth scroll.
            activity.binding().recyclerView.scrollToPosition(0);
            view.setVisibility(View.GONE);
            return done;
         }
         case 1: {
            // The cast throws ClassCastException if anything but a LineItem is passed, and the
            // same holds for the default branch.
            LineItem item = (LineItem) o;
            activity.loadData(true);
            return done;
         }
         default: {
            LineItem item = (LineItem) o;
            activity.loadData(true);
            return done;
         }
      }
   }
}
