// Stands in for Material's StateListAnimator.Tuple: the state set an animator runs for.
package com.tuples;

public class StateTuple {
    public final int[] specs;
    public final android.animation.ValueAnimator animator;

    public StateTuple(int[] specs, android.animation.ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
