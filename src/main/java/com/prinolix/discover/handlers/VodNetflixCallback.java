/*
 * Function0 for VodNetflixActivity. Kind 0 calls loadData(false) and returns Unit. Any other kind
 * returns a load-state helper attached to the whole activity rather than to a content view.
 */
package com.prinolix.discover.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;
import com.loadstate.LoadStateBuilder;

public final class VodNetflixCallback implements Function0 {
   public final int kind;
   public final VodNetflixActivity activity;

   public VodNetflixCallback(VodNetflixActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            activity.loadData(false);
            return Unit.INSTANCE;
         default:
            return new LoadStateBuilder().attachActivity(activity);
      }
   }
}
