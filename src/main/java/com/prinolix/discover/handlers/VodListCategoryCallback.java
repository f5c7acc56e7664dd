/*
 * Runs a category-list screen action chosen by kind. Kinds 0 and 1 both call loadData(false) and
 * return Unit. Any other kind builds a load-state helper attached to the content layout and
 * returns that helper instead of Unit.
 */
package com.prinolix.discover.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.discover.VodListCategoryActivity;
import com.loadstate.LoadStateBuilder;

public final class VodListCategoryCallback implements Function0 {
   public final int kind;
   public final VodListCategoryActivity activity;

   public VodListCategoryCallback(VodListCategoryActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit done = Unit.INSTANCE;
      switch (kind) {
         case 0:
            activity.loadData(false);
            return done;
         case 1:
            activity.loadData(false);
            return done;
         default:
            return new LoadStateBuilder().attachView(activity.binding().contentLayout);
      }
   }
}
