/*
 * Reacts to play-state changes of the detail activity's video view. One state stamps the play
 * start time. Another either releases or pauses the player, or marks the current page's video as
 * selected and reports a successful load log. -1 reports a failed load log for the view model's
 * current video, and every other state is ignored.
 */
package com.zalvovel;

import android.view.View;

import com.c.data.VideoLoadLog;
import kotlin.collections.CollectionsKt;
import com.report.LogReporter;
import kotlin.jvm.internal.Intrinsics;
import com.videodetail.VideoDetailViewModel;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.video.VideoDetailActivity;

import java.util.ArrayList;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayerStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    public final VideoDetailActivity activity;

    public PlayerStateListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        if (playState != -1) {
            if (playState == 1) {
                // The start time is wall-clock milliseconds.
                activity.getMViewModel().startPlayTime = System.currentTimeMillis();
                return;
            }
            if (playState == 3) {
                // A destroyed activity releases the player and stops here; if mVideoView is null,
                // the code falls through to the visibility check.
                if (activity.isDestroyed()) {
                    BaseVideoView videoView = activity.mVideoView;
                    if (videoView != null) {
                        videoView.release();
                        return;
                    }
                }
                View rootView = activity.getWindow().getDecorView().getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView,
                        "getRootView(...)");
                // While the window's root view is not visible, playback is paused instead of
                // reported; with a null player it falls through.
                if (rootView.getVisibility() != View.VISIBLE) {
                    BaseVideoView videoView = activity.mVideoView;
                    if (videoView != null) {
                        videoView.pause();
                        return;
                    }
                }

                ArrayList<VideoDetail> videoList = activity.videoList;
                int position = activity.getMBinding().viewPager.getCurrentItem();

                // getOrNull returns null when the pager position is outside videoList, e.g.
                // position 3 with two videos, so nothing is selected or reported.
                VideoDetail detail = (VideoDetail) CollectionsKt.getOrNull(videoList, position);
                if (detail != null) {
                    activity.getMViewModel().selectVideo(detail.isFree(), detail.getId(), detail.getChannelId());
                    // 上报加载日志
                    VideoLoadLog log = VideoDetailViewModel.buildLoadLog(activity.getMViewModel(), detail.getId(), detail.getChannelId(), true);
                    if (log != null) {
                        LogReporter.instance.upload(log);
                    }
                }
                return;
            }
            return;
        }
        // 上报加载日志
        VideoLoadLog log = VideoDetailViewModel.buildLoadLog(activity.getMViewModel(), activity.getMViewModel().videoId, activity.getMViewModel().channelId, false);
        if (log != null) {
            LogReporter.instance.upload(log);
        }
    }
}
