/*
 * Reacts to swipes of the thread video pager: each page selection is logged, and a selection that
 * moves away from the activity's current position is handed to a PositionRunnable posted on the
 * pager.
 */
package com.bradanix;

import androidx.viewpager2.widget.ViewPager2;

import com.logging.AppLog;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.calsato.PositionRunnable;

public final class ThreadVideoPageChangeCallback extends ViewPager2.OnPageChangeCallback {
   public final ThreadVideoActivity activity;

   public ThreadVideoPageChangeCallback(ThreadVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      super.onPageScrollStateChanged(state);
      // While dragging, the current item is read but its value is discarded.
      if(state == ViewPager2.SCROLL_STATE_DRAGGING) {
         this.activity.getBinding().viewPager.getCurrentItem();
      }

   }

   @Override
   public final void onPageSelected(int position) {
      super.onPageSelected(position);
      AppLog.log(position, "onPageSelected---\u300b position=");
      ThreadVideoActivity activity = this.activity;
      if(position != activity.currentPosition) {
         // Posting defers the work to the pager's message queue; with currentPosition 2, selecting
         // 2 posts nothing and selecting 3 posts kind 11 for position 3.
         activity.getBinding().viewPager.post(new PositionRunnable(position, 11, activity));
      }

   }
}
