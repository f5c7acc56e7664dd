/*
 * Handles clicks on a comment detail screen, where the kind fixed at construction picks between
 * closing and reloading the activity, so one class can serve several buttons.
 */
package com.bradanix;

import android.view.View;

import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;


// Kind 0 closes the screen, any other kind reloads it.
public final class CommentDetailClickListener implements View.OnClickListener {
   public final int kind;
   public final ThreadCommentDetailActivity activity;

   public CommentDetailClickListener(ThreadCommentDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ThreadCommentDetailActivity activity = this.activity;
      switch(this.kind) {
         case 0: {
            activity.finish();
            return;
         }
         default: {
            // Every kind except 0, negatives included, reloads with true.
            activity.loadData(true);
            return;
         }
      }
   }
}
