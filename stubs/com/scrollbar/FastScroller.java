// Stands in for RecyclerView's FastScroller (package-private): its show/hide animation state.
package com.scrollbar;

import android.animation.ValueAnimator;

public class FastScroller {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
}
