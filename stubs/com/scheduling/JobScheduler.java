// Stands in for datatransport's WorkScheduler (not served).
package com.scheduling;

public interface JobScheduler {
}
