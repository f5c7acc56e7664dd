// Stands in for datatransport's SchedulerConfig: the upload delay and retry backoff.
package com.scheduling;

public class SchedulerConfig {
    public final long delayMs, maxAllowedDelayMs;

    public SchedulerConfig(long delayMs, long maxAllowedDelayMs) {
        this.delayMs = delayMs;
        this.maxAllowedDelayMs = maxAllowedDelayMs;
    }
}
