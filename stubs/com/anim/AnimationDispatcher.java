// Stands in for mediarouter's merged animation listener (not served); kind 1: the route dialog's
// fade-in has ended, so its next step runs.
package com.anim;

import android.view.animation.Animation;

import androidx.mediarouter.app.MediaRouteControllerDialog;

public final class AnimationDispatcher implements Animation.AnimationListener {
    private final Object owner;
    private final int kind;

    public AnimationDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 1) {
            ((MediaRouteControllerDialog) owner).finishAnimation(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
