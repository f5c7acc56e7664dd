// Stands in for datatransport's PersistedEvent (not served).
package com.persistence;

public final class StoredEvent {
    public final long id;
    public final com.transport.EventContext context;
    public final com.event.EventBuilder.Event event;

    public StoredEvent(long id, com.transport.EventContext context, com.event.EventBuilder.Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
