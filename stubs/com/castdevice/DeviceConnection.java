// Stands in for Cast's device API object (zzbt; Cast is not served): the connection state and its one pending call.
package com.castdevice;

import com.calsato.PendingResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class DeviceConnection {
    public final Object lock = new Object();
    public PendingResult pendingTask;
    public volatile boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void failPendingTask(int statusCode) {
        synchronized (lock) {
            if (pendingTask != null) {
                pendingTask.setException(new ApiException(new Status(statusCode)));
            }
            pendingTask = null;
        }
    }
}
