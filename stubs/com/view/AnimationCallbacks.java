// Stands in for WindowInsetsAnimationCompat's dispatch of an insets animation's start, end and cancel.
package com.view;

public interface AnimationCallbacks {
    void onStart();

    void onEnd();

    void onCancel();
}
