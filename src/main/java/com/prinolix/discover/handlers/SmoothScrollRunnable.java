/*
 * Smooth-scrolls one of the activity's lists to a stored position when run, with kind picking the
 * list: 0 the category list, 1 the main list, 2 or any other value the filter list. The binding is
 * read inside run, so the list used is the one bound when the runnable executes, not when it was
 * created.
 */
package com.prinolix.discover.handlers;

import com.solrenix.film.video.ui.discover.VodChannelActivity;

public final class SmoothScrollRunnable implements Runnable {
   public final int kind;
   public final VodChannelActivity activity;
   public final int position;

   public SmoothScrollRunnable(VodChannelActivity activity, int position, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            activity.binding().categoryRecycler.smoothScrollToPosition(position);
            return;
         case 1:
            activity.binding().recyclerView.smoothScrollToPosition(position);
            return;
         case 2:
            activity.binding().filterRecycler.smoothScrollToPosition(position);
            return;
         default:
            activity.binding().filterRecycler.smoothScrollToPosition(position);
            return;
      }
   }
}
