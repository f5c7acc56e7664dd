// Stands in for ExoPlayer 2's DownloadHelper internals (its posted prepare of a progressive entry): runs the
// callback's prepare on the real DownloadHelper.
package com.task;

public class TaskRunnable implements Runnable {
    private final com.callback.PrepareCallback callback;

    public TaskRunnable(Object helper, Object callback, int kind) {
        this.callback = (com.callback.PrepareCallback) callback;
    }

    @Override public void run() {
        callback.prepare();
    }
}
