// Stands in for datatransport's SynchronizationGuard.CriticalSection (not served).
package com.sync;

public interface GuardedTask {
    Object execute();
}
