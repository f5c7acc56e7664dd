/*
 * Produces, on demand, either the default ViewModel factory or the ViewModelStore of the activity
 * that hosts a reply view, the two values a ViewModelProvider needs for activity-scoped models.
 * The activity is looked up from the view's context on every invoke rather than captured, so the
 * view must sit inside an activity context by the time a producer runs. Nothing is cached between
 * calls; each invoke repeats the lookup.
 */
package com.bradanix;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.context.ContextUtils;
import com.solrenix.film.video.ui.thread.CommentReplySubView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Merged lazy producers that read from the activity hosting the view; kind selects which one.
public final class ContextActivityLazy implements Function0 {
    public final int kind;
    public final CommentReplySubView view;

    public ContextActivityLazy(CommentReplySubView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 and 4 return the default factory; kinds 1, 3 and any other kind return the store.
        Context context;
        // ComponentActivity declares both getDefaultViewModelProviderFactory and
        // getViewModelStore, and the AppCompatActivity returned by findActivity fits this type.
        ComponentActivity activity;
        switch(this.kind) {
            case 0:
                context = this.view.getContext();
                activity = ContextUtils.findActivity(context);
                // If findActivity returns null, checkNotNull throws NullPointerException; each
                // case repeats this check before touching the activity.
                Intrinsics.checkNotNull(activity);
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                context = this.view.getContext();
                activity = ContextUtils.findActivity(context);
                Intrinsics.checkNotNull(activity);
                return activity.getViewModelStore();
            case 2:
                context = this.view.getContext();
                activity = ContextUtils.findActivity(context);
                Intrinsics.checkNotNull(activity);
                return activity.getDefaultViewModelProviderFactory();
            case 3:
                context = this.view.getContext();
                activity = ContextUtils.findActivity(context);
                Intrinsics.checkNotNull(activity);
                return activity.getViewModelStore();
            case 4:
                context = this.view.getContext();
                activity = ContextUtils.findActivity(context);
                Intrinsics.checkNotNull(activity);
                return activity.getDefaultViewModelProviderFactory();
            default:
                context = this.view.getContext();
                activity = ContextUtils.findActivity(context);
                Intrinsics.checkNotNull(activity);
                return activity.getViewModelStore();
        }
    }
}
