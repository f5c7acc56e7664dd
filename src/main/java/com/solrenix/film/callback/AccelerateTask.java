/*
 * Runs one of two accelerate-screen actions when invoked, with the mode fixed at construction
 * choosing which. Mode 0 renders the activity's content view through a new Renderer and returns
 * that result. Any other mode hides the progress and result views, asks the activity to show an
 * initial state, and returns Unit.
 */
package com.solrenix.film.callback;

import android.view.View;

import com.binding.AccelerateBinding;
import com.render.Renderer;
import com.solrenix.film.user.ui.AccelerateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Task handler for the accelerate screen
 * Parameters: mode (0=render content, other=hide views and show state), activity
 */
public final class AccelerateTask implements Function0 {
    public final int mode;

    public AccelerateTask(AccelerateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final AccelerateActivity activity;
    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                Renderer renderer = new Renderer();
                // A fresh Renderer is built on every invocation, so no renderer state carries over
                // between calls.
                return renderer.render(activity.getBinding().contentView);
            default:
                AccelerateBinding binding = activity.getBinding();
                binding.progressView.setVisibility(View.GONE);
                binding.resultView.setVisibility(View.GONE);
                activity.showState(new AppInitAction(0));
                return Unit.INSTANCE;
        }
    }
}
