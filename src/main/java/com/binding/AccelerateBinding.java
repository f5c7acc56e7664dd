/*
 * Holds the accelerate screen's content, progress and result views and its action button, each
 * looked up by id under a root view in bind. The fields are final, so a new root view needs a new
 * bind call.
 */
package com.binding;

import android.view.View;
import android.widget.TextView;

import com.solrenix.film.user.R;

/**
 * Views of the accelerate screen (layout activity_accelerate).
 */
public final class AccelerateBinding {
    public final View root;
    public final View contentView;
    public final View progressView;
    public final View resultView;
    public final TextView actionButton;

    private AccelerateBinding(View root, View contentView, View progressView, View resultView, TextView actionButton) {
        this.root = root;
        this.contentView = contentView;
        this.progressView = progressView;
        this.resultView = resultView;
        this.actionButton = actionButton;
    }

    public View getRoot() {
        return root;
    }

    public static AccelerateBinding bind(View root) {
        // The generic findViewById casts to the parameter type, so a non-TextView under
        // action_button throws ClassCastException here. A missing id stores null without a check.
        return new AccelerateBinding(root, root.findViewById(R.id.content_view), root.findViewById(R.id.progress_view),
                root.findViewById(R.id.result_view), root.findViewById(R.id.action_button));
    }
}
