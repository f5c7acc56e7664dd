// Stands in for datatransport's WorkInitializer (not served): what it is built from.
package com.scheduling;

import com.persistence.EventRecords;
import com.sync.LockGuard;

import java.util.concurrent.Executor;

public final class WorkStarter {
    public final Executor executor;
    public final EventRecords store;
    public final JobScheduler scheduler;
    public final LockGuard guard;

    public WorkStarter(Executor executor, EventRecords store, JobScheduler scheduler, LockGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
