package com.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application: [application] once set (by the app's start), else the process's current
 * application, looked up the first time it is needed.
 */
public final class CurrentApplication {
    public static Application application;

    private CurrentApplication() {
    }

    public static Context context() {
        if (application == null) {
            try {
                // Fallback for when the start has not set the field. The application found here is
                // cached in the field.
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application yet", e);
            }
        }
        return application;
    }
}
