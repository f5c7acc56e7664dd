/*
 * Routes clicks on the VOD player control view to VodPlayerActivity by variant: next episode,
 * nothing, episode list, speed, and a default full-screen toggle. The activity is reached through
 * the view's host, cast to PlayerControlCallback, and the variants that use the host ignore the
 * click when there is none. Episode list and speed use right-anchored popups in full screen and
 * dialogs otherwise.
 */
package com.melmenix;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.detail.EpisodeDialog;
import com.detail.PlayerControlCallback;
import com.detail.EpisodePopup;
import com.detail.SpeedPopup;
import com.router.Router;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;
import com.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ControlViewClickListener implements View.OnClickListener {
    /**
     * variant selects the branch in onClick: 0, 2 and 3 act through the host, 1 does nothing, and
     * any other value toggles full screen.
     */
    public final int variant;
    public final XuVodControlView view;

    public ControlViewClickListener(XuVodControlView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        XuVodControlView controlView = this.view;
        switch (this.variant) {
            case 0:
                PlaybackHost host = controlView.host;
                if (host != null) {
                    PlayerControlCallback activityHost = (PlayerControlCallback) host;
                    VodPlayerActivity activity = activityHost.activity;
                    // The activity's prepareNextEpisode is called before the view model's
                    // playNextEpisode; with no next episode only the end toast shows.
                    if (activity.viewModel().hasNextEpisode()) {
                        activity.prepareNextEpisode();
                        activity.viewModel().playNextEpisode();
                        return;
                    }
                    ToastUtils.show(activity, R.string.video_toast_end_episode);
                    return;
                }
                return;
            case 1:
                // Variant 1 does nothing.
                return;
            case 2:
                PlaybackHost host3 = controlView.host;
                if (host3 != null) {
                    VodPlayerActivity activity = ((PlayerControlCallback) host3).activity;
                    // Only activity.fullScreen decides the branch here, whereas the bitrate view
                    // also requires landscape.
                    if (activity.fullScreen) {
                        EpisodePopup dialog = activity.episodePopupLazy.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        int currentIndex = activity.viewModel().episodeIndex;
                        List items = activity.viewModel().episodes();
                        Router.setItems(dialog.adapter(), items);
                        // Scrolls only when both the item count and the current index exceed 20;
                        // for example, index 25 of 40 items scrolls, but index 10 does not.
                        if (items.size() > 20 && currentIndex > 20) {
                            // The scroll task is posted on the list so that it runs later, after
                            // the items have just been set.
                            dialog.bindingLazy.getValue().episodeList.post(new com.detail.ScrollTask(currentIndex, 6, dialog));
                        }
                        // Shown at the right edge of the window.
                        dialog.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                        return;
                    }
                    // Outside full screen, a dialog gets the site name, episodes and current
                    // index, then is shown.
                    EpisodeDialog dialog2 = activity.episodeDialogLazy.getValue();
                    String siteName2 = activity.viewModel().siteName;
                    int currentIndex2 = activity.viewModel().episodeIndex;
                    List items2 = activity.viewModel().episodes();
                    dialog2.setData(siteName2, items2, currentIndex2);
                    dialog2.show();
                    return;
                }
                return;
            case 3:
                PlaybackHost host4 = controlView.host;
                if (host4 != null) {
                    VodPlayerActivity activity = ((PlayerControlCallback) host4).activity;
                    // Full screen fills the speed popup from SpeedOptions.speeds(); otherwise the
                    // speed dialog held by speedDialogLazy is shown.
                    if (activity.fullScreen) {
                        SpeedPopup dialog = activity.speedPopupLazy.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        ArrayList items = com.speed.SpeedOptions.speeds();
                        Router.setItems(dialog.adapter(), items);
                        dialog.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                        return;
                    }
                    activity.speedDialogLazy.getValue().showDialog();
                    return;
                }
                return;
            default:
                // The default variant skips the host and toggles full screen by video size through
                // controlWrapper, if one is set.
                Activity activity = PlayerUtils.scanForActivity(controlView.getContext());
                ControlWrapper controlWrapper = controlView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.toggleFullScreenByVideoSize(activity);
                    return;
                }
                return;
        }
    }
}
