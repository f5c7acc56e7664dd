// Stands in for ExoPlayer's NetworkTypeObserver: the current network type (0 unknown, 1 offline,
// 2 wifi, ... 8 other, as C.NETWORK_TYPE_*).
package com.bandwidth;

public class NetworkTypeMonitor {
    private volatile int networkType;

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        // Unlike NetworkTypeObserver, no listener is told of the change.
        this.networkType = networkType;
    }
}
