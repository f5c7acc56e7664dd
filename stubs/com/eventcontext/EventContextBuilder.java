// Stands in for datatransport's TransportContext.Builder (not served).
package com.eventcontext;

import com.dispatch.EventContext;

public final class EventContextBuilder {
    public String backendName;
    public byte[] extras;

    public EventContext build() {
        // Only backendName is checked here, while the real builder also requires a priority.
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new EventContext(backendName, extras);
    }
}
