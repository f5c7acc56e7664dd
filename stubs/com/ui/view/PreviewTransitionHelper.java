// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) preview transition helper: the
// overlay that moves a thumbnail's image into the full-screen preview (TaskRunnable kinds 5 and 6,
// FadeAnimatorListener kind 0, BackKeyListener).
package com.ui.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class PreviewTransitionHelper {
    public static final TimeInterpolator transitionInterpolator = new AccelerateDecelerateInterpolator();

    /** Receives the preview's states (1 opening, 2 opened, 3 closing, 4 closed). */
    public interface StateListener {
        void onState(int state);
    }

    public final View previewView;
    public final View contentView;
    public final ImageView imageView;
    public final View backgroundView;
    public final long animationDuration;
    public final long transitionDuration;
    public final List<StateListener> stateListeners = new ArrayList<>();
    public boolean waitingForDrawable = true;
    public boolean transitionDone;
    private boolean animating;

    public PreviewTransitionHelper(View previewView, View contentView, ImageView imageView, View backgroundView, long animationDuration) {
        this.previewView = previewView;
        this.contentView = contentView;
        this.imageView = imageView;
        this.backgroundView = backgroundView;
        this.animationDuration = animationDuration;
        this.transitionDuration = animationDuration;
    }

    public static void setLayoutSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void dispatchState(int state) {
        for (StateListener listener : new ArrayList<>(stateListeners)) {
            listener.onState(state);
        }
    }

    public void dispatchStates(int[] states) {
        for (int state : states) {
            dispatchState(state);
        }
    }

    /** Animates the background colour to color over duration ms; listener (an AnimatorListener) may be null. */
    public Animator animateBackground(int color, long duration, Object listener) {
        Drawable background = backgroundView.getBackground();
        int from = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, color);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> backgroundView.setBackgroundColor((Integer) a.getAnimatedValue()));
        if (listener instanceof Animator.AnimatorListener) {
            animator.addListener((Animator.AnimatorListener) listener);
        }
        return animator;
    }

    /** Ends the enter transition: the image is in place; success false would mean it was cut short. */
    public void finishTransition(boolean success) {
        transitionDone = true;
        animating = false;
        dispatchState(success ? 2 : 4);
    }

    /** Whether the back key closes the preview. */
    public boolean dismissOnBack = true;

    /** Closes the preview: hidden, and the listeners told it is closed. */
    public void dismiss() {
        previewView.setVisibility(View.GONE);
        dispatchState(4);
    }
}
