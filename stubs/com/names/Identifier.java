// Stands in for kotlin-reflect's Name (internals not served).
package com.names;

public interface Identifier {
    String asString();
}
