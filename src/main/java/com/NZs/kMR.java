package com.NZs;

import android.util.Log;

/** The app's start-up log (logcat tag "App"). */
public final class kMR {
    private kMR() {
    }

    public static void iCX(String message) {
        Log.i("App", message);
    }
}
