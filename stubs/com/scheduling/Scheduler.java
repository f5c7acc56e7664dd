// Stands in for datatransport's Scheduler (not served).
package com.scheduling;

public interface Scheduler {
}
