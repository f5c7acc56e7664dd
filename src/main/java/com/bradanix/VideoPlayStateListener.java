package com.bradanix;

import com.solrenix.film.video.ui.thread.ThreadVideoActivity;

import kotlin.reflect.KProperty;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
   public final ThreadVideoActivity activity;

   public VideoPlayStateListener(ThreadVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPlayStateChanged(int playState) {
      // Only state 3 is handled; every other state is ignored.
      if(playState == 3) {
         KProperty[] ignored = ThreadVideoActivity.$$delegatedProperties;
         ThreadVideoActivity activity = this.activity;
         // A destroyed activity releases the player and returns before the visibility check; if
         // the view is null, control falls through to that check.
         if(activity.isDestroyed()) {
            BaseVideoView videoView = activity.videoView;
            if(videoView != null) {
               videoView.release();
               return;
            }
         }

         // Pause when the window is not visible.
         if(activity.getWindow().getDecorView().getRootView().getVisibility() != 0) {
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
