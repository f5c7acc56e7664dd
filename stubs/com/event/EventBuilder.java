// Stands in for datatransport's EventInternal.Builder (not served).
package com.event;

import java.util.HashMap;
import java.util.Map;

public final class EventBuilder {
    private final Event from;
    private final Map<String, String> metadata;

    EventBuilder(Event from) { this.from = from; this.metadata = new HashMap<>(from.metadata); }

    public EventBuilder addMetadata(String name, String value) { metadata.put(name, value); return this; }

    public Event build() {
        return new Event(from.transportName, from.eventMillis, from.uptimeMillis, from.encoding, from.payload, from.code, metadata);
    }

    /** A stored event: its transport, times, encoded payload, code and metadata. */
    public static final class Event {
        public final String transportName, encoding;
        public final long eventMillis, uptimeMillis;
        public final byte[] payload;
        public final Integer code;
        public final Map<String, String> metadata;

        public Event(String transportName, long eventMillis, long uptimeMillis, String encoding, byte[] payload, Integer code, Map<String, String> metadata) {
            this.transportName = transportName; this.eventMillis = eventMillis; this.uptimeMillis = uptimeMillis;
            this.encoding = encoding; this.payload = payload; this.code = code; this.metadata = metadata;
        }

        public EventBuilder toBuilder() { return new EventBuilder(this); }
    }
}
