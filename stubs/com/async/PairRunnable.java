// Stands in for androidx.core ActivityRecreator's posted runnables, by kind: 5 hands the recreating
// token to the lifecycle callbacks (first = callbacks, second = token); 6 unregisters the callbacks
// (first = application, second = callbacks).
package com.async;

import android.app.Application;

import com.recreate.RecreateCallbacks;

public final class PairRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public PairRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((RecreateCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
