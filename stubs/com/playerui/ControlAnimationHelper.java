// Stands in for media3's package-private PlayerControlViewLayoutManager (not served): onInteraction
// restarts the hide timer (resetHideCallbacks); the two animators slide the overflow bar in and out.
package com.playerui;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ControlAnimationHelper {
    public final ValueAnimator overflowShowAnimator;
    public final ValueAnimator overflowHideAnimator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View controls;
    private final long hideAfterMs;
    private final Runnable hide;

    public ControlAnimationHelper(View controls, View overflowBar, long hideAfterMs) {
        this.controls = controls;
        this.hideAfterMs = hideAfterMs;
        // Hides the controls by setting them GONE at once, where media3 hides them with an
        // animation.
        this.hide = () -> controls.setVisibility(View.GONE);
        overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
        overflowShowAnimator.addUpdateListener(a -> overflowBar.setTranslationX(overflowBar.getWidth() * (1f - (Float) a.getAnimatedValue())));
        overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
        overflowHideAnimator.addUpdateListener(a -> overflowBar.setTranslationX(overflowBar.getWidth() * (1f - (Float) a.getAnimatedValue())));
    }

    /** The user touched the controls: keep them shown for another hideAfterMs. */
    public void onInteraction() {
        handler.removeCallbacks(hide);
        controls.setVisibility(View.VISIBLE);
        if (hideAfterMs > 0) {
            handler.postDelayed(hide, hideAfterMs);
        }
    }
}
