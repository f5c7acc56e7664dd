/*
 * Watches a video activity's play state and, on entering the playing state, stops playback that
 * should not go on: it releases the player if the activity is already destroyed, or pauses it if
 * the window's root view is not visible.
 */
package com.bradanix;

import android.view.View;

import com.solrenix.film.video.ui.thread.ThreadVideoActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
   public final ThreadVideoActivity activity;

   public VideoPlayStateListener(ThreadVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPlayStateChanged(int playState) {
      // Only the playing state is handled; every other state is ignored.
      if(playState == BaseVideoView.STATE_PLAYING) {
         ThreadVideoActivity activity = this.activity;
         // If the activity is destroyed but videoView is null, control falls through to the
         // visibility check.
         if(activity.isDestroyed()) {
            BaseVideoView videoView = activity.videoView;
            if(videoView != null) {
               videoView.release();
               return;
            }
         }

         // Pause when the window is not visible.
         if(activity.getWindow().getDecorView().getRootView().getVisibility() != View.VISIBLE) {
            BaseVideoView videoView = activity.videoView;
            if(videoView != null) {
               videoView.pause();
            }
         }
      }

   }

   @Override
   public final void onPlayerStateChanged(int playerState) {
   }
}
