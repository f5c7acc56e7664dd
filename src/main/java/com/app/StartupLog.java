package com.app;

import android.util.Log;

/** The app's start-up log (logcat tag "App"). */
public final class StartupLog {
    private StartupLog() {
    }

    public static void info(String message) {
        // Uses the same "App" tag as ResourceUtils, so one logcat filter shows both.
        Log.i("App", message);
    }
}
