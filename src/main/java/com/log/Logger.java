package com.log;

import android.util.Log;

/**
 * The app's event log.
 */
public final class Logger {
    private static final String TAG = "OoO";

    /** Run once the log store's clean-up has finished (set at start-up, AppInitAction 17). */
    public static kotlin.jvm.functions.Function0<Object> dbCleanCallback;

    /**
     * Only static members; no instances.
     */
    private Logger() {
    }

    /** Logs a debug line. */
    public static void debug(String message) {
        Log.d(TAG, message);
    }

    /** Logs a named user event, such as a click on an ad. */
    public static void event(String name) {
        // Logged at info level with an "event " prefix: "ad_click" logs "event ad_click".
        Log.i(TAG, "event " + name);
    }
}
