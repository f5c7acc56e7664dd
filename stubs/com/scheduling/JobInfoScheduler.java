// Stands in for datatransport's JobInfoScheduler: uploads scheduled through the platform JobScheduler.
package com.scheduling;

import android.content.Context;
import com.store.EventStore;

public class JobInfoScheduler implements JobScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    public JobInfoScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
