// Stands in for kotlin-reflect's SourceElement.NO_SOURCE (internals not served).
package com.model;

public final class Origins {
    public static final Origin NONE = new Origin() {
    };
}
