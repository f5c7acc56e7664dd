// Stands in for datatransport's TransportContext (not served).
package com.transport;

public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) { this.backendName = backendName; this.priority = priority; }
}
