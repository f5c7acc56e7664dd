// Stands in for datatransport's WorkScheduler.
package com.scheduling;

public interface JobScheduler {
}
