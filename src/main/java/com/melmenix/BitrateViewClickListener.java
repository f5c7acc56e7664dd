/*
 * Routes clicks on the bitrate control view's buttons to the detail activity, one behaviour per
 * variant: next episode, options, episode list, speed, two control actions, and a default
 * full-screen toggle. Every variant except the default reaches the activity through the view's
 * listener, cast to DetailAdCallback, and does nothing when no listener is set. The episode and
 * speed variants use a popup anchored at the right edge when the view is both full screen and
 * landscape. Otherwise the episode variant raises an event and the speed variant opens a dialog.
 */
package com.melmenix;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.binding.EpisodePopupBinding;
import com.app.callbacks.ResourceUtils;
import com.detail.DetailAdCallback;
import com.prinolix.detail.VodDetailViewModel;
import com.detail.EpisodePopup;
import com.detail.SpeedPopup;
import com.router.Router;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.text.StringUtil;
import com.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class BitrateViewClickListener implements View.OnClickListener {
    /**
     * variant picks the branch in onClick: values 0 to 5 each have their own case, and any other
     * value toggles full screen.
     */
    public final int variant;
    public final XuVodControlBitrateView view;

    public BitrateViewClickListener(XuVodControlBitrateView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        XuVodControlBitrateView bitrateView = this.view;
        switch (this.variant) {
            case 0:
                BitrateControlListener listener = bitrateView.listener;
                if (listener != null) {
                    DetailAdCallback callback = (DetailAdCallback) listener;
                    VodDetailActivity activity = callback.activity;
                    // Plays the next episode if there is one; at the last episode only the
                    // end-of-episodes toast appears.
                    if (activity.viewModel().hasNextEpisode()) {
                        activity.viewModel().playNextEpisode();
                        return;
                    } else {
                        ToastUtils.show(activity, R.string.video_toast_end_episode);
                        return;
                    }
                }
                return;
            case 1:
                BitrateControlListener listener2 = bitrateView.listener;
                if (listener2 != null) {
                    // fullScreen and landscape are read at click time, not when the listener is
                    // created.
                    boolean first = bitrateView.fullScreen;
                    boolean second = bitrateView.landscape;
                    DetailAdCallback callback2 = (DetailAdCallback) listener2;
                    // allowed is true only when fullScreen and landscape are both true; for
                    // example, full screen in portrait gives false.
                    boolean allowed = !first || !second ? false : true;
                    callback2.activity.onOptionClick(allowed);
                    return;
                }
                return;
            case 2:
                BitrateControlListener listener3 = bitrateView.listener;
                if (listener3 != null) {
                    boolean first = bitrateView.fullScreen;
                    boolean second = bitrateView.landscape;
                    VodDetailActivity activity = ((DetailAdCallback) listener3).activity;
                    if (first && second) {
                        // Each opening rewrites the site name, tag, search bar, order toggle,
                        // items and selection before the popup is shown.
                        EpisodePopup dialog = activity.episodePopupLazy.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        String siteName = activity.viewModel().siteName;
                        String sourceTag = activity.viewModel().sourceTag;
                        int currentIndex = activity.viewModel().episodeIndex;
                        List items = activity.viewModel().episodes();
                        EpisodePopupBinding binding = dialog.binding();
                        // An empty site name shows a fallback text; a null siteName would throw at
                        // length().
                        binding.siteNameView.setText(siteName.length() == 0 ? "未知" : siteName);
                        TextView sourceView = binding.sourceTagView;
                        sourceView.setText(sourceTag);
                        boolean isEmpty = StringUtil.isEmpty(sourceTag);
                        // The tag row hides when the tag is empty.
                        sourceView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                        int overflow;
                        // overflow is 1 for 60 or more episodes: 60 items show the search bar, 59
                        // hide it.
                        if (items.size() >= 60) {
                            overflow = 1;
                        } else {
                            overflow = 0;
                        }
                        // Long episode lists get a search bar.
                        binding.searchBar.setVisibility(overflow != 0 ? View.VISIBLE : View.GONE);
                        if (overflow != 0) {
                            // Clears any earlier search text and hides the keyboard.
                            dialog.binding().searchInput.setText("");
                            com.input.InputHelper.hideKeyboard(dialog.binding().searchInput);
                        }
                        binding.orderToggle.setSelected(false);
                        Router.setItems(dialog.adapter(), items);
                        // selectedIndex marks the current episode. With more than 12 items, a
                        // ScrollTask given currentIndex - 1 is posted to run later on the list's
                        // queue; for example, index 30 passes 29.
                        dialog.selectedIndex = currentIndex;
                        int prevIndex = currentIndex - 1;
                        if (dialog.adapter().getCurrentItems().size() > 12) {
                            dialog.binding().episodeList.post(new com.detail.ScrollTask(prevIndex, 5, dialog));
                        }
                        // Shown at the right edge of the window.
                        dialog.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                    } else {
                        // Outside full-screen landscape, the episode list is requested by setting
                        // a fresh Object on episodeEvent, so each click sets a distinct value.
                        VodDetailViewModel session = activity.viewModel();
                        Object token = new Object();
                        session.episodeEvent.setValue(token);
                    }
                }
                break;
            case 3:
                BitrateControlListener listener4 = bitrateView.listener;
                if (listener4 != null) {
                    boolean first = bitrateView.fullScreen;
                    boolean second = bitrateView.landscape;
                    DetailAdCallback callback3 = (DetailAdCallback) listener4;
                    ResourceUtils.logDebug("onShowSpeed " + first + " | " + second);
                    VodDetailActivity activity = callback3.activity;
                    // Full screen plus landscape fills the right-edge speed popup from
                    // SpeedOptions.speeds(); any other combination shows the speed dialog.
                    if (first && second) {
                        SpeedPopup dialog = activity.speedPopupLazy.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        ArrayList items = com.speed.SpeedOptions.speeds();
                        Router.setItems(dialog.adapter(), items);
                        dialog.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                    } else {
                        activity.speedDialogLazy.getValue().showDialog();
                    }
                    break;
                }
                break;
            case 4:
                // Variants 4 and 5 both forward the current fullScreen and landscape flags to
                // onControlAction.
                BitrateControlListener listener5 = bitrateView.listener;
                if (listener5 != null) {
                    boolean first = bitrateView.fullScreen;
                    boolean second = bitrateView.landscape;
                    ((DetailAdCallback) listener5).onControlAction(first, second);
                    break;
                }
                break;
            case 5:
                BitrateControlListener listener6 = bitrateView.listener;
                if (listener6 != null) {
                    boolean first2 = bitrateView.fullScreen;
                    boolean second2 = bitrateView.landscape;
                    ((DetailAdCallback) listener6).onControlAction(first2, second2);
                    break;
                }
                break;
            default:
                // The default variant does not use the listener. It finds the view's activity and
                // asks controlWrapper to toggle full screen by video size, and does nothing if
                // there is no wrapper.
                Activity activity = PlayerUtils.scanForActivity(bitrateView.getContext());
                ControlWrapper controlWrapper = bitrateView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.toggleFullScreenByVideoSize(activity);
                    return;
                }
                return;
        }
    }
}
