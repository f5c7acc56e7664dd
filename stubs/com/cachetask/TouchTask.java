// Stands in for AndroidVideoCache's LruDiskUsage.TouchCallable.
package com.cachetask;

import com.cache.DiskUsage;
import java.io.File;

public class TouchTask implements Runnable {
    private final DiskUsage diskUsage;
    private final File file;

    public TouchTask(DiskUsage diskUsage, File file, int kind) {
        this.diskUsage = diskUsage;
        this.file = file;
    }

    @Override
    public void run() {
        // Only sets the modified time, while LruDiskUsage also trims the cache.
        diskUsage.touch(file);
    }
}
