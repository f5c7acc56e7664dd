/*
 * Handles clicks on the VOD prepare view by variant. Variant 0 hides netWarning, enables
 * mobile-network playback, shows loading and starts. Other variants only show loading and start.
 */
package com.melmenix;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class PrepareViewClickListener implements View.OnClickListener {
    public final int variant;
    public final XuVodPrepareView view;

    public PrepareViewClickListener(XuVodPrepareView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                XuVodPrepareView prepareView = this.view;
                prepareView.netWarning.setVisibility(View.GONE);
                // setPlayOnMobileNetwork goes to the shared VideoViewManager, so the choice
                // outlives this click and this view.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                prepareView.loadingView.setVisibility(View.VISIBLE);
                ControlWrapper controlWrapper = prepareView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.start();
                    return;
                }
                return;
            default:
                XuVodPrepareView prepareView2 = this.view;
                prepareView2.loadingView.setVisibility(View.VISIBLE);
                // If controlWrapper is null, the loading view stays visible and nothing starts.
                ControlWrapper controlWrapper2 = prepareView2.controlWrapper;
                if (controlWrapper2 != null) {
                    controlWrapper2.start();
                    return;
                }
                return;
        }
    }
}
