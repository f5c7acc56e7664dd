package com.accelerate;

import android.view.View;

import com.application.resources.R;

/**
 * Views of one accelerate row: the idle state, and the progress and countdown shown while it runs.
 */
public final class AccelerateItemBinding {
    public final View root;
    public final View idleView;
    public final View progressView;
    public final View countdownView;

    private AccelerateItemBinding(View root, View idleView, View progressView, View countdownView) {
        this.root = root;
        this.idleView = idleView;
        this.progressView = progressView;
        this.countdownView = countdownView;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Looks up the three child views by id under root. A view whose id is missing from the layout
     * comes back null here, without failing.
     */
    public static AccelerateItemBinding bind(View root) {
        return new AccelerateItemBinding(root, root.findViewById(R.id.idle_view),
                root.findViewById(R.id.progress_view), root.findViewById(R.id.countdown_view));
    }
}
