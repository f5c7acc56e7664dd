// Stands in for kotlin-reflect's Name (internals not served).
package com.names;

public interface Identifier extends DeclName {
    String asString();

    default String asText() {
        return asString();
    }
}
