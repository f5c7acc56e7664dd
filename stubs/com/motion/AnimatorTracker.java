// Stands in for an unidentified Material motion helper: the animators it has running.
package com.motion;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;

public class AnimatorTracker {
    public final List<Animator> runningAnimators = new ArrayList<>();
}
