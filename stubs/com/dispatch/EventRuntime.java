// Stands in for datatransport's TransportRuntime (not served): one runtime per process, set up with a context.
package com.dispatch;

import android.content.Context;

public final class EventRuntime {
    private static volatile EventRuntime instance;
    public final Context context;

    private EventRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (EventRuntime.class) {
                if (instance == null) {
                    instance = new EventRuntime(context.getApplicationContext());
                }
            }
        }
    }

    public static EventRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }
}
