// Stands in for kotlin-reflect's Name (not served).
package com.names;

public interface DeclName {
    String asText();
}
