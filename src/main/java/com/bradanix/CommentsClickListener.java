/*
 * Handles clicks on a thread comments screen, where the kind given at construction decides on each
 * click whether to close, reload, or open a comment input dialog.
 */
package com.bradanix;

import android.view.View;

import com.dialog.CommentInputDialog;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;


// Kind 0 closes the screen, kind 1 reloads it, any other kind opens the input dialog.
public final class CommentsClickListener implements View.OnClickListener {
   public final int kind;
   public final ThreadCommentsActivity activity;

   public CommentsClickListener(ThreadCommentsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ThreadCommentsActivity activity = this.activity;
      switch(this.kind) {
         case 0: {
            activity.finish();
            return;
         }
         case 1: {
            activity.loadData(true);
            return;
         }
         // The dialog is read through the activity's delegate at click time, so this listener
         // keeps no dialog reference of its own.
         default: {
            ((CommentInputDialog) activity.inputDialog$delegate.getValue()).show();
            return;
         }
      }
   }
}
