/*
 * Click listener for the block-list screen whose kind decides the action: 0 closes the activity,
 * and any other value calls loadData(true). The clicked view passed in is not used.
 */
package com.prinolix.discover.handlers;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodListBlockActivity;

public final class VodListBlockClickListener implements View.OnClickListener {
   public final int kind;
   public final VodListBlockActivity activity;

   public VodListBlockClickListener(VodListBlockActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            activity.finish();
            return;
         default:
            activity.loadData(true);
            return;
      }
   }
}
