/*
 * Maps clicks on the thread video view to three player actions through its controlWrapper: variant
 * 0 calls togglePlay, variant 1 calls replay(true), and any other variant calls replay(false).
 * Each action is skipped when no wrapper is attached.
 */
package com.melmenix;

import android.view.View;

import com.solrenix.film.video.widget.component.VideoThreadView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ThreadViewClickListener implements View.OnClickListener {
    /**
     * variant is fixed at construction and picks the action on every click.
     */
    public final int variant;
    public final VideoThreadView view;

    public ThreadViewClickListener(VideoThreadView view, int variant) {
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
                    // Variant 1 and the default differ only in the boolean passed to replay.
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
