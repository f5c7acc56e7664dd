// Stands in for Coil 2's SystemCallbacks (internal): the loader it watches for, and whether the network is up.
package com.imaging;

import java.lang.ref.WeakReference;

public class SystemCallbacks {
    public final WeakReference imageLoaderRef;
    public volatile boolean isOnline = true, shutdown;

    public SystemCallbacks(Object imageLoader) {
        imageLoaderRef = new WeakReference(imageLoader);
    }

    public void shutdown() {
        // Unregisters nothing; Coil also drops its component and network callbacks.
        shutdown = true;
        imageLoaderRef.clear();
    }
}
