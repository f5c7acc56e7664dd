// Stands in for datatransport's TransportImpl (not served): where events of one context and encoding go.
package com.eventtransport;

import com.dispatch.EventContext;
import com.dispatch.EventRuntime;
import com.encoding.Encoding;

public final class EventTransport {
    public final EventContext context;
    public final int priority;
    public final Encoding encoding;
    public final EventRuntime runtime;

    public EventTransport(EventContext context, int priority, Encoding encoding, EventRuntime runtime) {
        this.context = context;
        this.priority = priority;
        this.encoding = encoding;
        this.runtime = runtime;
    }
}
