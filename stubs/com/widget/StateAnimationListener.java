// Stands in for Material's StateListAnimator end listener: the animator that ended is no longer running.
package com.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class StateAnimationListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public StateAnimationListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((com.sybelix.MultiTypeHolder) owner).secondary = null;
    }
}
