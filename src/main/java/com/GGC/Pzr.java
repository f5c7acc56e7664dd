package com.GGC;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application: [kMR] once set (by the app's start), else the process's current
 * application, looked up the first time it is needed.
 */
public final class Pzr {
    public static Application kMR;

    private Pzr() {
    }

    public static Context kMR() {
        if (kMR == null) {
            try {
                kMR = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application yet", e);
            }
        }
        return kMR;
    }
}
