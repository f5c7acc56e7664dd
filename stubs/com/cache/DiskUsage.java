// Stands in for AndroidVideoCache's LruDiskUsage: touches cache files on its worker thread.
package com.cache;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DiskUsage {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Touches only the file, at once on the caller's thread; LruDiskUsage also trims the cache on
     * its executor.
     */
    public void touch(File file) {
        file.setLastModified(System.currentTimeMillis());
    }
}
