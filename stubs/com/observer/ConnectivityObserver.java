// Stands in for Coil's NetworkObserver (internal).
package com.observer;

public interface ConnectivityObserver {
    boolean isOnline();

    void shutdown();
}
