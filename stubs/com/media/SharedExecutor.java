// Stands in for media3's BackgroundExecutor (not served): one shared background thread.
package com.media;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SharedExecutor {
    private static Executor executor;

    public static synchronized Executor get() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "shared-background");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
