package com.prinolix.discover.handlers;

import com.core.VoidResult;
import com.functions.ClickAction;
import com.solrenix.film.video.ui.discover.VodListBlockActivity;
import com.states.StateViewBuilder;

public final class VodListBlockCallback implements ClickAction {
   public final int kind;
   public final VodListBlockActivity $activity;

   public VodListBlockCallback(VodListBlockActivity activity, int kind) {
      this.kind = kind;
      this.$activity = activity;
   }

   @Override
   public final Object invoke() {
      VoidResult done = VoidResult.INSTANCE;
      VodListBlockActivity activity = this.$activity;
      // Kinds 0 and 1 both load the next page; any other kind builds the state view over the
      // content layout.
      switch (kind) {
         case 0:
            // False asks for a following page rather than a refresh.
            activity.loadData(false);
            return done;
         case 1:
            activity.loadData(false);
            return done;
         default:
            return new StateViewBuilder().attachTo(activity.binding().contentLayout);
      }
   }
}
