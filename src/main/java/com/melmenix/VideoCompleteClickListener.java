/*
 * Handles clicks on the video complete view: variant 0 restarts playback with replay(true), and
 * any other variant exits full screen after requesting portrait. Both paths need the view's
 * controlWrapper and return silently without it.
 */
package com.melmenix;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVideoCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VideoCompleteClickListener implements View.OnClickListener {
    /**
     * variant is set once in the constructor; only 0 has its own case.
     */
    public final int variant;
    public final XuVideoCompleteView view;

    public VideoCompleteClickListener(XuVideoCompleteView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ControlWrapper controlWrapper = this.view.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(true);
                    return;
                }
                return;
            default:
                XuVideoCompleteView completeView = this.view;
                ControlWrapper controlWrapper2 = completeView.controlWrapper;
                // isFullScreen is checked first, so a click outside full screen neither changes
                // orientation nor calls stopFullScreen.
                if (controlWrapper2 != null && controlWrapper2.isFullScreen()) {
                    // The Activity is looked up from the view's context because orientation can
                    // only be requested on an Activity.
                    Activity activity = PlayerUtils.scanForActivity(completeView.getContext());
                    if (activity != null && !activity.isFinishing()) {
                        // Forces portrait before leaving full screen; a missing or finishing
                        // activity is skipped.
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        controlWrapper2.stopFullScreen();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
