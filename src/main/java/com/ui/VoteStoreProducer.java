package com.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Store producer of the vote view model of VideoCommentDialog: the activity's view-model store. */
public final class VoteStoreProducer extends Lambda implements Function0 {
    final FragmentActivity activity;

    public VoteStoreProducer(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The activity's store, so the view model lives as long as the activity, not the dialog.
        return this.activity.getViewModelStore();
    }
}
