/*
 * Routes clicks from many unrelated views through one listener class. Each instance pairs a target
 * with an integer kind, and onClick switches on kind, casts target and runs one short action. The
 * actions include reloading a page behind a loading state, closing a screen, changing media3
 * player settings, and handling a player overlay's retry and fullscreen buttons. Instances share
 * no state, so each creator must pass a target whose type matches its kind.
 */
package com.prinolix.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.b.widget.CenteredTitleBar;
import com.cinema.CallbackDispatcher;
import com.ui.VideoCommentDialog;
import com.hkanC300000V250826.T120704.R;
import com.listing.ListingPage;
import com.listing.ListingReloadPage;
import com.melmenix.EventMarker;
import com.media.PlayerApi;
import com.media.TrackParameters;
import com.option.ChoiceGroup;
import com.option.OptionGroup;
import com.pages.ReloadGridPage;
import com.pages.ReloadListPage;
import com.pages.ReloadPage;
import com.pages.ReloadTabPage;
import com.playerui.ControlAnimationHelper;
import com.playerui.SettingsRowHolder;
import com.popups.CloseableDialog;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.solrenix.film.video.widget.component.XuThreadTitleView;
import com.solrenix.film.video.widget.component.XuVideoControlView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.solrenix.film.video.widget.component.XuVodErrorView;
import com.solrenix.film.video.widget.component.XuVodLoadingView;
import com.solrenix.film.video.widget.component.XuVodTitleView;

import xyz.doikki.videoplayer.util.PlayerUtils;

/** One click listener shared by many targets; {@code kind} selects the action run on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Values 0 to 28 have their own case. Any other value, negative ones included, falls to the
   * default branch, which expects an XuVodTitleView.
   */
  public final int kind;
  /**
   * The target is cast only at click time, so one of the wrong type for kind throws
   * ClassCastException on the first click, not at construction.
   */
  public final Object target;
  public ClickDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
  @Override public final void onClick(View v) {
    switch (kind) {
      // Showing loading before reload(true) keeps the page in its loading state while the reload
      // runs; kinds 4 to 7 and 17 to 19 repeat this for other page types.
      case 0:  VodReloadPage c0 = (VodReloadPage) target; c0.getStateLayout().showLoading(); c0.reload(true); break;
      case 1:  ((VodSearchActivity) target).finish(); break;
      case 2:  VideoCommentDialog c2 = (VideoCommentDialog) target; c2.getController().showLoading(); c2.loadComments(true); break;
      case 3:  ((CloseableDialog) target).dismiss(); break;
      case 4:  ReloadPage c4 = (ReloadPage) target; c4.getStateLayout().showLoading(); c4.reload(true); break;
      case 5:  ReloadListPage c5 = (ReloadListPage) target; c5.getStateLayout().showLoading(); c5.reload(true); break;
      case 6:  ReloadGridPage c6 = (ReloadGridPage) target; c6.getStateLayout().showLoading(); c6.reload(true); break;
      case 7:  ReloadTabPage c7 = (ReloadTabPage) target; c7.getStateLayout().showLoading(); c7.reload(true); break;
      case 8:  PlayerControlView c8 = (PlayerControlView) target; c8.updateIsFullscreen(!c8.isFullscreen); break;
      // Resets audio tracks to automatic only if a player is attached and reports command 29
      // available; otherwise nothing happens and the settings window stays open. On success it
      // labels settings row 1, which kind 10 maps to the audio list, with the auto text.
      case 9:  PlayerControlView c9 = ((androidx.media3.ui.AudioTrackSelectionAdapter) target).controlView; PlayerApi p9 = c9.player; if (p9 != null && p9.isCommandAvailable(29)) { TrackParameters ts9 = c9.player.getTrackSelectionParameters(); c9.player.setTrackParameters(ts9.toBuilder().clearOverrides(1).enableTrackType(1).build()); c9.settingsAdapter.subTexts[1] = c9.getResources().getString(R.string.exo_track_selection_auto); c9.settingsWindow.dismiss(); } break;
      // Row 0 opens playback speeds and row 1 opens audio tracks, both anchored on the settings
      // button. Any other position, including an unbound holder's, only closes the settings
      // window.
      case 10: SettingsRowHolder c10 = (SettingsRowHolder) target; int pos10 = c10.getBindingAdapterPosition(); PlayerControlView v10 = c10.controlView; View anchor10 = v10.settingsButton; if (pos10 == 0) { v10.displaySettingsWindow(v10.playbackSpeedAdapter, anchor10); } else if (pos10 == 1) { v10.displaySettingsWindow(v10.audioTrackSelectionAdapter, anchor10); } else { v10.settingsWindow.dismiss(); } break;
      // Uses the same player and command check as kind 9, but clears text overrides, languages and
      // roles, and updates no row label.
      case 11: PlayerControlView c11 = ((androidx.media3.ui.TextTrackSelectionAdapter) target).controlView; PlayerApi p11 = c11.player; if (p11 != null && p11.isCommandAvailable(29)) { TrackParameters ts11 = c11.player.getTrackSelectionParameters(); c11.player.setTrackParameters(ts11.toBuilder().clearOverrides(3).clearTextLanguages().clearTextRoles().ignoreTextFlags().build()); c11.settingsWindow.dismiss(); } break;
      // Every click counts as an interaction. Only the overflow show and hide buttons, matched by
      // the clicked view's id, also start an animator.
      case 12: ControlAnimationHelper c12 = (ControlAnimationHelper) target; c12.onInteraction(); if (v.getId() == R.id.exo_overflow_show) { c12.overflowShowAnimator.start(); } else if (v.getId() == R.id.exo_overflow_hide) { c12.overflowHideAnimator.start(); } break;
      case 13: ((VodCastActivity) target).finish(); break;
      case 14: ((ChoiceGroup) target).select(v, true); break;
      case 15: ((OptionGroup) target).onOptionClick(v); break;
      // Calls onBackPressed only when a navigation icon is shown and the context is itself an
      // Activity. Unlike the scanForActivity lookups below, a wrapped context is not unwrapped
      // here.
      case 16: CenteredTitleBar c16 = (CenteredTitleBar) target; if (c16.getNavigationIcon() != null) { Context ctx16 = c16.getContext(); Activity a16 = null; if (ctx16 instanceof Activity) { a16 = (Activity) ctx16; } if (a16 != null) a16.onBackPressed(); } break;
      case 17: ThreadArticleActivity c17 = (ThreadArticleActivity) target; c17.getStateLayout().showLoading(); c17.reload(true); break;
      case 18: ListingPage c18 = (ListingPage) target; c18.getStateLayout().showLoading(); c18.reload(true); break;
      case 19: ListingReloadPage c19 = (ListingReloadPage) target; c19.getStateLayout().showLoading(); c19.reload(true); break;
      // Assumes that any listener set here is a CallbackDispatcher whose target is a
      // CinemaActivity.
      case 20: EventMarker b20 = ((XuLiveControlView) target).controlListener; if (b20 != null) { ((CinemaActivity) ((CallbackDispatcher) b20).target).handleControlEvent(); } break;
      // The overlay is hidden even with no control wrapper, and replay runs only when one is
      // attached; kinds 25 and 27 do the same.
      case 21: XuLiveErrorView c21 = (XuLiveErrorView) target; c21.setVisibility(View.GONE); if (c21.controlWrapper != null) { c21.controlWrapper.replay(false); } break;
      // Forces portrait and stops fullscreen only when an activity is found and the wrapper
      // reports fullscreen; otherwise the click has no effect. Kinds 23, 26 and the default branch
      // behave the same way.
      case 22: XuLiveTitleView c22 = (XuLiveTitleView) target; Activity a22 = PlayerUtils.scanForActivity(c22.getContext()); if (a22 != null && c22.controlWrapper != null && c22.controlWrapper.isFullScreen()) { a22.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); if (c22.controlWrapper != null) { c22.controlWrapper.stopFullScreen(); } } break;
      case 23: XuThreadTitleView c23 = (XuThreadTitleView) target; Activity a23 = PlayerUtils.scanForActivity(c23.getContext()); if (a23 != null && c23.controlWrapper != null && c23.controlWrapper.isFullScreen()) { a23.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); if (c23.controlWrapper != null) { c23.controlWrapper.stopFullScreen(); } } break;
      // The popup is measured first so its size is known before it is shown. For a 200 by 120
      // popup and a 40 by 40 anchor, x is -(200-40)/2 = -80 and y is -(120+40) = -160. This
      // centres the popup over the anchor and lifts it from below the anchor to just above it.
      case 24: XuVideoControlView c24 = (XuVideoControlView) target; c24.popupView.measure(0, 0); c24.popupWindow.showAsDropDown(c24.anchorView, -((c24.popupView.getMeasuredWidth() - c24.anchorView.getMeasuredWidth()) / 2), -(c24.popupView.getMeasuredHeight() + c24.anchorView.getMeasuredHeight())); break;
      case 25: XuVideoErrorView c25 = (XuVideoErrorView) target; c25.setVisibility(View.GONE); if (c25.controlWrapper != null) { c25.controlWrapper.replay(false); } break;
      case 26: XuVideoTitleView c26 = (XuVideoTitleView) target; Activity a26 = PlayerUtils.scanForActivity(c26.getContext()); if (a26 != null && c26.controlWrapper != null && c26.controlWrapper.isFullScreen()) { a26.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); if (c26.controlWrapper != null) { c26.controlWrapper.stopFullScreen(); } } break;
      case 27: XuVodErrorView c27 = (XuVodErrorView) target; c27.setVisibility(View.GONE); if (c27.controlWrapper != null) { c27.controlWrapper.replay(false); } break;
      // Unlike kind 22, when the wrapper is missing or not in fullscreen but an activity was
      // found, the click finishes that activity.
      case 28: XuVodLoadingView c28 = (XuVodLoadingView) target; Activity a28 = PlayerUtils.scanForActivity(c28.getContext()); if (a28 != null && c28.controlWrapper != null && c28.controlWrapper.isFullScreen()) { a28.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); if (c28.controlWrapper != null) { c28.controlWrapper.stopFullScreen(); } } else if (a28 != null) { a28.finish(); } break;
      default: XuVodTitleView c30 = (XuVodTitleView) target; Activity a30 = PlayerUtils.scanForActivity(c30.getContext()); if (a30 != null && c30.controlWrapper != null && c30.controlWrapper.isFullScreen()) { a30.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); if (c30.controlWrapper != null) { c30.controlWrapper.stopFullScreen(); } } break;
    }
  }
}
