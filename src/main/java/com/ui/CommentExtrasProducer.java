/*
 * A zero-argument Kotlin function object (Lambda with arity 0) that looks up creation extras
 * afresh each time it is invoked; nothing is cached between calls.
 */
package com.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creation-extras producer of the comment view model of VideoCommentDialog: the given producer's
 * extras, else the activity's default ones.
 */
public final class CommentExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final FragmentActivity activity;

    public CommentExtrasProducer(Function0 extrasProducer, FragmentActivity fragmentActivity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = fragmentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        if (this.extrasProducer != null) {
            // The result is cast, so a producer that returns anything other than CreationExtras
            // throws ClassCastException here.
            CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reached when no producer was given or the producer returned null.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
