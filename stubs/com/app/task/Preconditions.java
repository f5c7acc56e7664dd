// Stands in for media3's Assertions and Log (media3 not served) under their merged name.
package com.app.task;

import android.util.Log;

public final class Preconditions {
    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    /** Assertions with the message first (Guava's Preconditions does the check). */
    public static void checkArgument(String message, boolean ok) {
        com.google.common.base.Preconditions.checkArgument(ok, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
