// Stands in for ExoPlayer's DefaultBandwidthMeter network-type listener (the meter is held weakly),
// whose change is handled by TaskRunnable kind 0.
package com.app.task;

import com.bandwidth.NetworkTypeMonitor;

import java.lang.ref.WeakReference;

public final class NetworkTypeListener {
    public final WeakReference<Object> meterRef;
    public final NetworkTypeMonitor networkTypeMonitor;

    public NetworkTypeListener(Object meterHolder, NetworkTypeMonitor networkTypeMonitor) {
        this.meterRef = new WeakReference<>(meterHolder);
        this.networkTypeMonitor = networkTypeMonitor;
    }
}
