// Stands in for datatransport's WorkInitializer (not served): schedules the pending uploads at start.
package com.upload;

public interface WorkInitializer {
    void ensureContextsScheduled();
}
