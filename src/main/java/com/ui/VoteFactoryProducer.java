package com.ui;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of the vote view model of VideoCommentDialog: the default view-model factory of
 * the given activity, read at the time each call is made.
 */
public final class VoteFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    public VoteFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read on every call and never cached here, so each call gets the factory the activity
        // returns at that moment.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
