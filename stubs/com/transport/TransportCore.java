// Stands in for datatransport's TransportRuntime (not served): its clocks, scheduler, uploader and initializer.
package com.transport;

import com.clocks.EventClock;
import com.scheduling.Scheduler;
import com.upload.Uploader;
import com.upload.WorkInitializer;
import com.uptime.UptimeClock;

public class TransportCore {
    public final EventClock eventClock;
    public final UptimeClock uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;

    public TransportCore(EventClock eventClock, UptimeClock uptimeClock, Scheduler scheduler, Uploader uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        initializer.ensureContextsScheduled();
    }
}
