// Stands in for datatransport's TransportContext (not served): the backend and its extras.
package com.dispatch;

import com.eventcontext.EventContextBuilder;

public final class EventContext {
    public final String backendName;
    public final byte[] extras;

    public EventContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static EventContextBuilder builder() {
        return new EventContextBuilder();
    }
}
