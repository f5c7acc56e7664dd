/*
 * Dispatches clicks on the short-video view to its controlWrapper: variant 0 calls togglePlay,
 * variant 1 calls replay(true), and every other variant calls replay(false). A null wrapper turns
 * the click into a no-op.
 */
package com.melmenix;

import android.view.View;

import com.solrenix.film.video.widget.component.VideoTikTokView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class TikTokViewClickListener implements View.OnClickListener {
    public final int variant;
    public final VideoTikTokView view;

    public TikTokViewClickListener(VideoTikTokView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ControlWrapper controlWrapper = this.view.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.togglePlay();
                    return;
                }
                return;
            case 1:
                ControlWrapper controlWrapper2 = this.view.controlWrapper;
                if (controlWrapper2 != null) {
                    // This branch passes true to replay and the default branch passes false; which
                    // button gets which depends on the variant chosen at construction.
                    controlWrapper2.replay(true);
                    return;
                }
                return;
            default:
                ControlWrapper controlWrapper3 = this.view.controlWrapper;
                if (controlWrapper3 != null) {
                    controlWrapper3.replay(false);
                    return;
                }
                return;
        }
    }
}
