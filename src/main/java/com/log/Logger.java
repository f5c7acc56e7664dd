package com.log;

import android.util.Log;

/**
 * The app's event log.
 */
public final class Logger {
    private static final String TAG = "OoO";

    private Logger() {
    }

    /** Logs a named user event, such as a click on an ad. */
    public static void event(String name) {
        Log.i(TAG, "event " + name);
    }
}
