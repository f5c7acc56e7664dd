// Stands in for ExoPlayer 2's DownloadHelper internals (its posted onPrepared runnable) (not served).
package com.task;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object helper, Object callback, int kind) { }
    @Override public void run() { }
}
