// Stands in for media3's Assertions and Log (media3 not served) under their merged name.
package com.app.task;

import android.util.Log;

public final class Preconditions {
    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
