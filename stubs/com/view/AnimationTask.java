// Stands in for WindowInsetsAnimationCompat's (core) running insets animation: its controller.
package com.view;

import androidx.core.view.WindowInsetsAnimationCompat;

public class AnimationTask {
    public final WindowInsetsAnimationCompat controller;

    public AnimationTask(WindowInsetsAnimationCompat controller) {
        this.controller = controller;
    }
}
