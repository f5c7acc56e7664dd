// Stands in for Lottie's LottieAnimationView (not served).
package com.airbnb.lottie;

import android.content.Context;

public class LottieAnimationView extends android.widget.ImageView {
    private boolean playing;

    public LottieAnimationView(Context context) { super(context); }

    /**
     * Only a flag is set here, whereas Lottie's view also drives its drawable's frames.
     */
    public void playAnimation() { playing = true; }

    public void pauseAnimation() { playing = false; }

    public boolean isAnimating() { return playing; }
}
