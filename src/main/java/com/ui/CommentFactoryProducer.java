package com.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory producer of the comment view model of VideoCommentDialog: the activity's default factory. */
public final class CommentFactoryProducer extends Lambda implements Function0 {
    final FragmentActivity activity;

    /**
     * The activity is held for as long as this producer lives.
     */
    public CommentFactoryProducer(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is read from the activity on each call, not kept from construction.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
