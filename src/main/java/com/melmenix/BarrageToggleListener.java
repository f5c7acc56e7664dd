/*
 * Reacts to taps on the barrage controls of the bitrate control view. Variant 0 flips the barrage
 * toggle, animates the barrage panel in or out and passes the new state to the detail activity.
 * Any other variant opens barrage input once playback has started and otherwise shows a toast.
 * Both paths reach the activity through the view's listener, cast to DetailAdCallback.
 */
package com.melmenix;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.detail.DetailAdCallback;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.toast.ToastUtils;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class BarrageToggleListener implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final XuVodControlBitrateView view;

    public BarrageToggleListener(XuVodControlBitrateView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        XuVodControlBitrateView bitrateView = this.view;
        int mode = this.variant;
        View view = (View) p;
        switch (mode) {
            case 0:
                // The new state comes from barrageButton's old state but is written to the tapped
                // view, so the tapped view is expected to be that button.
                boolean selected = bitrateView.barrageButton.isSelected();
                boolean nextSelected = !selected;
                view.setSelected(nextSelected);
                View barrageView = bitrateView.barrageView;
                if (!selected) {
                    barrageView.setVisibility(View.VISIBLE);
                    barrageView.startAnimation(AnimationUtils.loadAnimation(bitrateView.getContext(), R.anim.barrage_show));
                } else {
                    // When hiding, the panel stays visible while the hide animation plays, and the
                    // follow-up ViewTask is posted to run 300 ms later.
                    barrageView.startAnimation(AnimationUtils.loadAnimation(bitrateView.getContext(), R.anim.barrage_hide));
                    barrageView.postDelayed(new com.calsato.ViewTask(bitrateView, 7), 300L);
                }
                BitrateControlListener listener = bitrateView.listener;
                if (listener != null) {
                    DetailAdCallback callback = (DetailAdCallback) listener;
                    callback.activity.toggleBarrage(nextSelected, false);
                }
                return unit;
            default:
                BitrateControlListener listener2 = bitrateView.listener;
                if (listener2 != null) {
                    VodDetailActivity detailActivity = ((DetailAdCallback) listener2).activity;
                    // A null player counts as not started, so it also gets the wait toast.
                    BaseVideoView player = detailActivity.videoView;
                    // Only allowed once playback has actually started.
                    if (player == null || player.getCurrentPosition() < 500) {
                        ToastUtils.show(detailActivity, "请等待视频播放");
                    } else {
                        detailActivity.showBarrageInput();
                    }
                }
                return unit;
        }
    }
}
