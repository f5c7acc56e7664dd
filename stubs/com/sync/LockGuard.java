// Stands in for datatransport's SynchronizationGuard (not served).
package com.sync;

public interface LockGuard {
}
