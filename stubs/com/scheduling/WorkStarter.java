// Stands in for datatransport's WorkInitializer (not served): what it is built from.
package com.scheduling;

import com.store.EventStore;
import com.sync.LockGuard;

import java.util.concurrent.Executor;

public final class WorkStarter {
    public final Executor executor;
    public final EventStore store;
    public final JobScheduler scheduler;
    public final LockGuard guard;

    public WorkStarter(Executor executor, EventStore store, JobScheduler scheduler, LockGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
