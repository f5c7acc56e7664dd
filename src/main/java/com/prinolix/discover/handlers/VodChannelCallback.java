/*
 * Runs one of three channel-screen actions chosen by kind. Kind 0 builds a load-state helper
 * attached to the content layout and returns it, kind 1 calls loadData(false), and any other kind
 * starts the refresh layout's automatic refresh. Only kind 0 returns something other than Unit.
 */
package com.prinolix.discover.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.loadstate.LoadStateBuilder;

public final class VodChannelCallback implements Function0 {
   public final int kind;
   public final VodChannelActivity activity;

   public VodChannelCallback(VodChannelActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit done = Unit.INSTANCE;
      switch (kind) {
         case 0:
            return new LoadStateBuilder().attachView(activity.binding().contentLayout);
         case 1:
            activity.loadData(false);
            return done;
         default:
            activity.binding().refreshLayout.autoRefresh();
            return done;
      }
   }
}
